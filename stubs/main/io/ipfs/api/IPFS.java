// Stand-in for io.ipfs.api.IPFS (java-ipfs-http-client, not served by Maven Central). No network:
// cat() reads the file named by the hash from the local folder the system property "ipfs.dir"
// names; the node address given to the constructor is kept but never dialled.
package io.ipfs.api;

import io.ipfs.multihash.Multihash;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class IPFS {
    public static final String DIR_PROPERTY = "ipfs.dir";
    private final String multiaddr;

    public IPFS(String multiaddr) {
        this.multiaddr = multiaddr;
    }

    public byte[] cat(Multihash hash) throws IOException {
        String dir = System.getProperty(DIR_PROPERTY);
        if (dir == null || dir.isEmpty()) {
            throw new IOException("No local IPFS folder set (" + DIR_PROPERTY + "); node " + multiaddr + " is not dialled");
        }
        File file = new File(dir, hash.toBase58());
        if (!file.isFile()) throw new IOException("Not found in " + dir + ": " + hash);
        return Files.readAllBytes(file.toPath());
    }
}
