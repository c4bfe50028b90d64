package coil3.network.okhttp.internal

import coil3.Uri
import coil3.network.NetworkFetcher
import coil3.network.okhttp.asNetworkClient
import okhttp3.OkHttpClient

// Stand-in for coil-network-okhttp's service-loader registration of its fetcher.

class OkHttpNetworkFetcherServiceLoaderTarget {
    fun factory() = NetworkFetcher.Factory(lazy { OkHttpClient().asNetworkClient() })
    fun type() = Uri::class
}
