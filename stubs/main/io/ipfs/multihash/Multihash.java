// Stand-in for io.ipfs.multihash.Multihash (java-multihash, not served by Maven Central):
// parses and checks a base58 multihash (hash type byte, length byte, digest), as fromBase58 does.
package io.ipfs.multihash;

import java.math.BigInteger;

public class Multihash {
    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    private final String base58;

    private Multihash(String base58) {
        this.base58 = base58;
    }

    public static Multihash fromBase58(String base58) {
        if (base58 == null || base58.isEmpty()) throw new IllegalStateException("Empty multihash");
        BigInteger value = BigInteger.ZERO;
        int zeros = 0;
        for (int i = 0; i < base58.length(); i++) {
            int digit = ALPHABET.indexOf(base58.charAt(i));
            if (digit < 0) throw new IllegalStateException("Invalid base58 character: " + base58.charAt(i));
            if (value.signum() == 0 && digit == 0) zeros++;
            value = value.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit));
        }
        byte[] raw = value.signum() == 0 ? new byte[0] : value.toByteArray();
        int skip = raw.length > 1 && raw[0] == 0 ? 1 : 0;
        byte[] bytes = new byte[zeros + raw.length - skip];
        System.arraycopy(raw, skip, bytes, zeros, raw.length - skip);
        // Only the length byte is checked and the type byte is not, whereas the library rejects an
        // unknown hash type.
        if (bytes.length < 2 || (bytes[1] & 0xff) != bytes.length - 2) {
            throw new IllegalStateException("Not a multihash: " + base58);
        }
        return new Multihash(base58);
    }

    public String toBase58() {
        return base58;
    }

    @Override
    public String toString() {
        return base58;
    }
}
