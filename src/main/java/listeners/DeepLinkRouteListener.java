/*
 * Single callback asking to open a named screen with its redirection.
 */
package listeners;

import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;

public interface DeepLinkRouteListener {

   void openRoute(String screen, DeepLinkRedirection deepLinkRedirection);
}
