// The generated BR ids of the app (the data binding compiler writes this class; its output is not
// in the tree): the ids the code names. Literal ids in the bindings: 0 is a change of the whole
// object, 118 the screen's view model (setVariable in most bindings, getBindingVariableId in
// the fragments); pageData has an id of its own that no literal uses.
package com.misano.leannutri;

public class BR {
    public static final int _all = 0;
    public static final int pageData = 86;
}
