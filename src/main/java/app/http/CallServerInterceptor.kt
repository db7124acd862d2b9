/*
 * Sends one HTTP request over HttpURLConnection and passes the raw result on through an
 * interceptor chain. intercept takes the request from the chain and opens a connection
 * instrumented by Firebase Performance. It then applies headers, an optional Connection: close,
 * the content type, method and timeouts, and writes the JSON body if it has keys. getResponse
 * reads the response, and the request and result go to chain.proceed. Bodies come from the input
 * stream on 200 or 207 and from the error stream otherwise, and are gunzipped when the server
 * marks them. Connection-reset and failed-to-connect errors become an ErrorResult with code -1200.
 * Any other throwable returns chain.fallback().
 */
package app.http

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.URL
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.net.ssl.HttpsURLConnection
import sdk.authority.ErrorResult
import sdk.authority.NetworkResult
import sdk.authority.RequestPair
import sdk.authority.ResponseWrapper
import sdk.authority.SuccessResult
import org.json.JSONObject
import utils.JsonUtils
import utils.StringUtils
import utils.TimeUtils

/**
 * Performs the actual network call & passes the raw response from the server on through the chain
 */
class CallServerInterceptor : Interceptor {

    /**
     * Tag for logging
     */
    private val tag = "Core_RestClient_CallServerInterceptor"

    /**
     * Timestamps from TimeUtils.now() start at -1 and are instance state, so each call through
     * this interceptor overwrites the previous call's values.
     */
    private var connectionOpenTime: Long = -1
    private var disconnectTime: Long = -1
    private var responseReadTime: Long = -1

    override fun intercept(chain: Chain): ResponseWrapper {
        chain.log(tag, "intercept(): Will try server call ")
        var connection: HttpURLConnection? = null
        try {
            val request = chain.call().request
            // A malformed URL throws here and lands in the catch below, which returns
            // chain.fallback() for anything other than the two socket cases.
            val url = URL(request.url.toString())
            chain.log(tag, "intercept(): Request url: ${request.url}")
            connectionOpenTime = TimeUtils.now()
            chain.log(tag, "intercept(): Connection opened: $connectionOpenTime")
            connection =
                if ("https" == request.url.scheme)
                    // The cast follows the scheme: an https URL is treated as an
                    // HttpsURLConnection, and any other scheme as a plain HttpURLConnection.
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
                else
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            // Request headers go on before the fixed properties below. setRequestProperty replaces
            // earlier values while addRequestProperty appends, so a Content-type in the map is
            // overwritten by request.contentType.
            addHeaders(chain, connection, request.headers)

            // Set Connection close Header if KeepAlive Policy is disabled & Request has indicated to close connection
            if (!chain.client().connectionPolicy().keepAlive().enabled() && request.shouldClose) {
                chain.log(tag, "setting connection close header")
                connection.setRequestProperty("Connection", "close")
            }

            connection.setRequestProperty("Content-type", request.contentType)
            connection.setRequestMethod(request.method.toString())
            setTimeouts(connection, request.timeoutSeconds)
            // Only an exact, case-sensitive "gzip" under the exact key "Content-Encoding" turns on
            // body compression; "GZIP" sends the body uncompressed.
            val isGzipContent = ((request.headers).get("Content-Encoding")) == "gzip"
            // length() counts the object's keys, so a null body or {} opens no output stream and
            // sends no body.
            request.jsonBody?.let { body ->
                if (body.length() > 0) {
                    writeBody(chain, connection, body, isGzipContent)
                }
            }
            // The HTTP exchange happens inside getResponse, and both success and HTTP errors
            // continue down the chain as results rather than exceptions.
            val response = getResponse(chain, connection)
            return chain.proceed(RequestPair(request, response))
        } catch (e: Throwable) {
            chain.logError(tag, "intercept(): ", e)
            // Only these two message-matched failures map to -1200. A SocketTimeoutException or
            // UnknownHostException is not a SocketException or ConnectException, so it falls to
            // chain.fallback().
            return when {
                e is SocketException && e.message.equals("Connection reset") -> {
                    ResponseWrapper(ErrorResult(-1200, e.message ?: ""))
                }
                e is ConnectException && e.message?.contains("Failed to connect") == true -> {
                    ResponseWrapper(ErrorResult(-1200, e.message ?: ""))
                }
                else -> chain.fallback()
            }
        } finally {
            // Runs after success, error and fallback alike, releasing the connection even when the
            // body write or read threw.
            connection?.disconnect()
            disconnectTime = TimeUtils.now()
            chain.log(tag, "intercept(): Connection disconnected: $disconnectTime milliseconds")
            chain.log(
                tag,
                "intercept(): Connect to disconnect time: ${disconnectTime - connectionOpenTime} milliseconds"
            )
            chain.log(
                tag,
                "intercept(): Connection Stream read to disconnected time: ${0L} milliseconds"
            )
        }
    }

    /**
     * Writes the body (JSON) to request stream
     * @param HttpURLConnection: Request connection instance
     *        body: body to be written in request
     *        gzipCompress: Determines if to be gzipped
     */
    private fun writeBody(
        chain: Chain,
        connection: HttpURLConnection,
        body: JSONObject?,
        gzipCompress: Boolean
    ) {
        // doOutput must be true before outputStream is requested, or the connection refuses to
        // give a stream for the body.
        connection.doOutput = true
        connection.setRequestProperty("Accept-Charset", "UTF-8")
        // This replaces the content type set in intercept, so any request that has a body goes out
        // as application/json.
        connection.setRequestProperty("Content-type", "application/json")
        val os = connection.outputStream
        body?.apply {
            chain.log(tag, "addBody(): Request Body: \n ${JsonUtils.prettyPrint(body)}")
            // The compact toString form is what gets sent, encoded as UTF-8 to match
            // Accept-Charset; the pretty-printed form is only logged.
            val sourceBytes = body.toString().toByteArray(Charset.forName("UTF-8"))
            val encodedBytes = if (gzipCompress) {
                chain.log(tag, "addBody(): Request Body: Encoding Request Body With Gzip")
                gzipCompress(sourceBytes)
            } else {
                sourceBytes
            }
            os.write(encodedBytes)
        }
        // Closing ends the request body. If write throws, close is skipped and the exception
        // reaches intercept's catch.
        os.close()
    }

    private fun setTimeouts(connection: HttpURLConnection, timeoutSeconds: Int) {
        // Seconds become milliseconds for both connect and read: 30 gives 30000 ms each, and 0
        // means no timeout at all.
        connection.connectTimeout = timeoutSeconds * 1000
        connection.readTimeout = timeoutSeconds * 1000
    }

    /**
     * Adds the request's headers to the connection
     * @param HttpURLConnection: Request connection instance
     */
    private fun addHeaders(
        chain: Chain,
        connection: HttpURLConnection,
        headers: Map<String, String>
    ) {
        headers.forEach {
            chain.log(tag, "addHeaders() ${it.key} : ${it.value}")
            // addRequestProperty appends, so a key repeated here or set earlier on the connection
            // carries several values.
            connection.addRequestProperty(it.key, it.value)
        }
    }

    /**
     * Returns a byte array generated from a byte array using gzip compression
     * @throws IOException wrapping any failure during compression
     */
    private fun gzipCompress(source: ByteArray): ByteArray {
        var openStream: GZIPOutputStream? = null
        try {
            val arrayOutputStream = ByteArrayOutputStream()
            val gzip = GZIPOutputStream(arrayOutputStream)
            openStream = gzip
            gzip.write(source)
            gzip.flush()
            // close writes the gzip trailer, so the bytes are only complete after it. Clearing
            // openStream then keeps the finally block from closing a second time.
            gzip.close()
            openStream = null
            return arrayOutputStream.toByteArray()
        } catch (e: Throwable) {
            // Every failure, runtime errors included, is rethrown as an IOException that keeps the
            // original cause.
            throw IOException(e)
        } finally {
            // Closes the stream quietly if writing failed before it was closed
            try {
                openStream?.close()
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Lines are joined without separators, so "a\nb" becomes "ab". The reader decodes with the
     * platform default charset.
     */
    private fun readString(stream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(stream))
        val sb = StringBuilder()
        // use closes the stream whether reading ends normally or throws.
        stream.use {
            var line = reader.readLine()
            while (line != null) {
                sb.append(line)
                line = reader.readLine()
            }
        }
        return sb.toString()
    }

    //This function wraps the inputStream in a gzipInput stream if the response is encoded with gzip
    private fun wrapInputStream(
        inputStream: InputStream,
        connection: HttpURLConnection,
        chain: Chain
    ): InputStream {
        // contentEncoding is null when the header is absent. Kotlin's nullable equals then returns
        // false, and the stream is passed through unchanged.
        return if (connection.contentEncoding.equals("gzip", ignoreCase = true)) {
            chain.log(tag, "getInputStream(): Decoding Request Body With Gzip")
            GZIPInputStream(inputStream)
        } else {
            inputStream
        }
    }

    private fun getResponse(chain: Chain, connection: HttpURLConnection): NetworkResult {
        // Reading responseCode sends the request if it was not sent yet and blocks until the
        // status line arrives.
        val responseCode = connection.responseCode
        // This block is meant for conversion of response to string
        val isSuccess = responseCode == HttpURLConnection.HTTP_OK ||
                responseCode == 207
        val responseBody = if (isSuccess) {
            val inputStream = connection.inputStream
            readString(wrapInputStream(inputStream, connection, chain))
                .apply {
                    chain.log(
                        tag,
                        "getResponse(): Code: $responseCode body: \n ${StringUtils.preview(this)}"
                    )
                }
        } else {
            // errorStream is null when the server sent no error body or the code is below 400, so
            // a 204 gives an ErrorResult with an empty body.
            val errorStream = connection.errorStream
            (if (errorStream == null) "" else readString(wrapInputStream(errorStream, connection, chain)))
                .apply {
                    chain.logError(
                        tag,
                        "getResponse(): Code: $responseCode body: \n ${StringUtils.preview(this)}"
                    )
                }
        }

        // Set only after the branch above has read the whole body; a read failure leaves the
        // previous value.
        responseReadTime = TimeUtils.now()
        chain.log(
            tag,
            "getResponse(): Connection Response stream read complete: ${TimeUtils.now()})}"
        )
        return if (isSuccess) {
            SuccessResult(responseBody)
        } else {
            ErrorResult(responseCode, responseBody)
        }
    }
}
