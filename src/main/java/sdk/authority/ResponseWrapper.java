/*
 * Wraps one network result that must not be null; the constructor check throws on null, and the
 * getter returns the stored value.
 */
package sdk.authority;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseWrapper {
   public final NetworkResult response;

   public final NetworkResult getResponse() {
      return this.response;
   }

   public ResponseWrapper(NetworkResult response) {
      super();

      Intrinsics.checkNotNullParameter(response, "response");
      this.response = response;
   }
}
