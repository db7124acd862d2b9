package network

import P1.h_2
import P1.n_2
import P1.p_2
import okhttp3.Call

@JvmInline
value class CallFactoryNetworkClient(val callFactory: Call.Factory) : h_2 {

  // Sends the request through the call factory and hands the converted response to the block.
  override suspend fun <T> a(
      request: n_2,
      block: suspend (p_2) -> T,
  ): T = callFactory.executeRequest(request, block)

  /**
   * use closes the response once block returns or throws, so block must finish reading the body
   * before it returns.
   */
  private suspend fun <T> Call.Factory.executeRequest(
      request: n_2,
      block: suspend (p_2) -> T,
  ): T =
      newCall(request.toRequest())
          .await()
          .use { response -> block(response.toNetworkResponse()) }
}
