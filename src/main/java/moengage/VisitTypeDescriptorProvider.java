package moengage;

import java.lang.annotation.Annotation;

public final class VisitTypeDescriptorProvider extends be.t_2 implements ae.a_2 {

    public static final VisitTypeDescriptorProvider instance = new VisitTypeDescriptorProvider();

    public VisitTypeDescriptorProvider() {
        super(0);
    }

    @Override
    public final ye.b_2 invoke() {
        // The names "New" and "Returning" pair with VisitType.values() by position, so the enum
        // order must stay in step.
        return Ce.A_2.a("com.moengage.core.internal.model.VisitType", VisitType.values(), new String[]{"New", "Returning"}, new Annotation[][]{null, null}, null);
    }
}
