/*
 * Single callback delivering a deep link's action, params and redirection.
 */
package listeners;

import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;

public interface DeepLinkListener {

   void onDeepLink(String action, String params, DeepLinkRedirection redirection);
}
