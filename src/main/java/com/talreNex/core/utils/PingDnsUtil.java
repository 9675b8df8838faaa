/*
 * Keeps an ordered table of public DNS resolver addresses, each with a reachability flag that
 * starts as false. pingAllDns stores the context and starts one DnsPingTask per address. Each task
 * tries a TCP connection to port 53 in the background and writes the outcome back into the table
 * on the main thread. getDnsServer then reads the table. Results arrive asynchronously, so a
 * call made right after pingAllDns still sees the earlier flags. The table and appContext are
 * static and shared by every task.
 */
package com.talreNex.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class PingDnsUtil {
    /**
     * The insertion order of this map sets the order of preference, because getDnsServer
     * returns the first entry whose flag is true.
     */
    private static final LinkedHashMap<String, Boolean> dnsStatusMap = new LinkedHashMap<String, Boolean>() {
        {
            put("8.8.8.8", false);
            put("8.8.4.4", false);
            put("1.1.1.1", false);
            put("1.0.0.1", false);
            put("149.112.112.112", false);
            put("64.6.64.6", false);
            put("64.6.65.6", false);
            put("208.67.222.222", false);
            put("208.67.220.220", false);
            put("9.9.9.9", false);
            put("8.26.56.26", false);
            put("8.20.247.20", false);

        }
    };
    /**
     * Static so that the static helpers in DnsPingTask can reach the system ConnectivityManager;
     * pingAllDns sets it before any task starts.
     */
    private static Context appContext;

    public static String getDnsServer() {
        for (Map.Entry<String, Boolean> entry : dnsStatusMap.entrySet()) {
            if (entry.getValue()) {
                return entry.getKey();
            }
        }
        return "";
    }

    public static void pingAllDns(Context context) {
        appContext = context;
        // AsyncTask.execute uses the default serial executor, so the probes run one after another
        // rather than in parallel, each taking up to the 500 ms connect timeout.
        for (Map.Entry<String, Boolean> entry : dnsStatusMap.entrySet()) {
            new DnsPingTask().execute(entry.getKey());
        }
    }

    private static class DnsPingTask extends AsyncTask<String, Void, Boolean> {
        private String host = "";

        public static String getActiveNetworkType(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            @SuppressWarnings("ConstantConditions") NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null ? info.getTypeName() : null;
        }

        public static boolean isNetworkConnected() {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            @SuppressWarnings("ConstantConditions") NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnectedOrConnecting();
        }

        /**
         * A result is filled in only when the device reports a connection and both the lookup and
         * the connect succeed. Any exception leaves the defaults in place: address "" and both
         * times at Integer.MAX_VALUE.
         */
        public static PingResult pingHost(URL url) {
            PingResult ret = new PingResult();

            if (isNetworkConnected()) {
                ret.status = getActiveNetworkType(appContext);

                try {
                    long start = System.currentTimeMillis();
                    String address = InetAddress.getByName(url.getHost()).getHostAddress();
                    long dns = System.currentTimeMillis();

                    // TCP 连接测试
                    InetSocketAddress socketAddress = new InetSocketAddress(address, url.getPort());
                    Socket socket = new Socket();
                    socket.connect(socketAddress, 500);
                    socket.close();
                    long connect = System.currentTimeMillis();

                    // Both times are taken from the same wall clock, so connectTime also includes
                    // the socket close.
                    ret.resolveTime = (int) (dns - start);
                    ret.connectTime = (int) (connect - dns);
                    ret.host = url.getHost();
                    ret.address = address;
                } catch (Exception ignore) {
                }
            }

            return ret;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            host = strings[0];
            try {
                // The URL is only a carrier for host and port 53. A non-empty address means the
                // connect step completed, so true means the resolver accepted a TCP connection.
                return !pingHost(new URL("http://" + host + ":53/")).address.isEmpty();
            } catch (Exception ignore) {
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The containsKey check keeps the table limited to its original addresses; an empty
            // host means doInBackground never ran far enough to record one.
            if (!host.isEmpty() && dnsStatusMap.containsKey(host)) {
                dnsStatusMap.put(host, aBoolean);
            }
        }

        public static class PingResult {
            public String status;
            public String host;
            public String address;
            public int resolveTime;
            public int connectTime;

            public PingResult() {
                status = "NO_CONNECTION";
                host = "";
                address = "";
                resolveTime = Integer.MAX_VALUE;
                connectTime = Integer.MAX_VALUE;
            }
        }
    }
}
