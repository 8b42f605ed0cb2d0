// Stand-in for ironSource SDK's internal network helpers (q2_2): the connection type and its details, read from ConnectivityManager.
package com.ironsource;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.json.JSONObject;

public final class q2_2 {

    private q2_2() {
    }

    /** The active network, or null when there is none. */
    public static Network a(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetwork();
    }

    /** The type of the active network: "wifi", "cellular", "ethernet", "other" or "none". */
    public static String b(Context context) {
        Network network = a(context);
        return network == null ? "none" : a(network, context);
    }

    /** The type of the given network: "wifi", "cellular", "ethernet", "other" or "none". */
    public static String a(Network network, Context context) {
        NetworkCapabilities capabilities = capabilities(context, network);
        if (capabilities == null) {
            return "none";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "other";
    }

    /** Details of the given network; empty when it is unknown. */
    public static JSONObject a(Context context, Network network) {
        JSONObject details = new JSONObject();
        NetworkCapabilities capabilities = capabilities(context, network);
        if (capabilities != null) {
            try {
                details.put("downstreamBandwidth", capabilities.getLinkDownstreamBandwidthKbps());
                details.put("upstreamBandwidth", capabilities.getLinkUpstreamBandwidthKbps());
            } catch (Exception e) {
            }
        }
        return details;
    }

    private static NetworkCapabilities capabilities(Context context, Network network) {
        if (network == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getNetworkCapabilities(network);
    }
}
