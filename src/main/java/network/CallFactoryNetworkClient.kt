package network

import coil3.network.NetworkClient
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import okhttp3.Call

@JvmInline
value class CallFactoryNetworkClient(val callFactory: Call.Factory) : NetworkClient {

  // Sends the request through the call factory and hands the converted response to the block.
  override suspend fun <T> a(
      request: NetworkRequest,
      block: suspend (NetworkResponse) -> T,
  ): T = callFactory.executeRequest(request, block)

  /**
   * use closes the response once block returns or throws, so block must finish reading the body
   * before it returns.
   */
  private suspend fun <T> Call.Factory.executeRequest(
      request: NetworkRequest,
      block: suspend (NetworkResponse) -> T,
  ): T =
      newCall(request.toRequest())
          .await()
          .use { response -> block(response.toNetworkResponse()) }
}
