// Stand-in for the binder mapper of Paytm's EasyPay SDK (not served by any registry here), which
// com.misano.leannutri.DataBinderMapperImpl names as a dependency: none of its layouts is in
// this app, so it binds nothing.
package paytm.assist.easypay.easypay.appinvoke;

public class DataBinderMapperImpl
        extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
