// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, which no registry
// serves): the type that this tree's bindings pass around; the app defines no adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
