package moengage;

import java.lang.annotation.Annotation;

public final class VisitTypeDescriptorProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final VisitTypeDescriptorProvider instance = new VisitTypeDescriptorProvider();

    public VisitTypeDescriptorProvider() {
        super(0);
    }

    @Override
    public final kotlinx.serialization.KSerializer invoke() {
        // The names "New" and "Returning" pair with VisitType.values() by position, so the enum
        // order must stay in step.
        return kotlinx.serialization.internal.EnumsKt.createAnnotatedEnumSerializer("com.moengage.core.internal.model.VisitType", VisitType.values(), new String[]{"New", "Returning"}, new Annotation[][]{null, null}, null);
    }
}
