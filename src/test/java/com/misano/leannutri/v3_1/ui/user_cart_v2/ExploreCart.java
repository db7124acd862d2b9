package com.misano.leannutri.v3_1.ui.user_cart_v2;

import backend.Backend;
import com.misano.leannutri.AppDriver;
import com.misano.leannutri.LocalLeanNutriApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LocalLeanNutriApplication.class)
public class ExploreCart {
  @After public void stop() { Backend.stop(); }

  static void lm(android.view.View v) {
    if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getLayoutManager() == null)
      ((androidx.recyclerview.widget.RecyclerView) v).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(v.getContext()));
    if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) lm(((android.view.ViewGroup) v).getChildAt(i));
  }
  @Test public void explore() throws Exception {
    AppDriver.signIn("9876543210");
    com.misano.leannutri.LeanNutriApplication app = (com.misano.leannutri.LeanNutriApplication) org.robolectric.RuntimeEnvironment.getApplication();
    com.misano.leannutri.v3_1.ui.order_history.OrdersBackend.addToCart("301", 2);
    AppDriver d = new AppDriver();
    String p = System.getProperty("steps", ""); String[] steps = (p.isEmpty() ? "open:UserCartActivityV2" : p).split(";");
    for (String s : steps) {
      s = s.replace('_', ' ');
      try { if (s.equals("order")) System.out.println("ORDER " + com.misano.leannutri.v3_1.ui.order_history.OrdersBackend.placeCodOrder()); else if (s.startsWith("launch")) d.launch(null); else d.step(s); } catch (Throwable t) { t.printStackTrace(System.out); }
      if (d.current() != null) { lm(d.current().getWindow().getDecorView()); d.settle(300); }
      System.out.println("STEP " + s + " -> " + d.current() + " " + (d.current() == null ? "" : d.texts()));
    }
  }
}
