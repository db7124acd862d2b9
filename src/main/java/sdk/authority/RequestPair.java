/*
 * Holds a request together with an optional response, each exposed through a getter and a public
 * final field.
 */
package sdk.authority;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPair {
   public final Request getRequest() {
      return this.request;
   }

   public final NetworkResult getResponse() {
      return this.response;
   }

   /**
    * The request is checked for null and the constructor throws when it is missing; the response
    * may be null.
    */
   public RequestPair(Request request, NetworkResult response) {
      super();

      Intrinsics.checkNotNullParameter(request, "request");
      this.request = request;
      this.response = response;
   }

   // Default-argument constructor: bit 2 of the mask leaves the response unset
   public RequestPair(Request request, NetworkResult response, int mask, DefaultConstructorMarker marker) {
      this(request, (mask & 2) != 0 ? null : response);
   }

   public final Request request;
   public final NetworkResult response;
}
