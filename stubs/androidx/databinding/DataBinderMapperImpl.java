// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// writes for an app: the entry mapper, joined to the app's own com.misano.leannutri mapper.
// The app's mapper is found by name, so that this runtime and the bindings whose classes compile
// can join the build before every binding the app's mapper names does.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.misano.leannutri.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's binder mapper is not built", e);
        }
    }
}
