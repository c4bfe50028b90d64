@file:JvmName("OkHttpNetworkFetcher")

package coil3.network.okhttp

import coil3.network.NetworkClient
import java.io.IOException
import okhttp3.Call
import okhttp3.Request

// Stand-in for coil-network-okhttp: a network client over an OkHttp call factory (the app's client).

fun Call.Factory.asNetworkClient(): NetworkClient = NetworkClient { url ->
    newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $url")
        response.body?.bytes() ?: throw IOException("no body: $url")
    }
}
