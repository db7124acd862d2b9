/*
 * Zero-argument lambda whose invoke builds an enum serializer for VisitType. The constants map, in
 * declaration order, to the serial names New and Returning, with no annotations.
 */
package moengage;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Lambda;

public final class VisitTypeDescriptorProvider extends Lambda implements Function0 {

    /**
     * The lambda is shared, but each invoke call builds a fresh serializer.
     */
    public static final VisitTypeDescriptorProvider instance = new VisitTypeDescriptorProvider();

    public VisitTypeDescriptorProvider() {
        super(0);
    }

    @Override
    public final KSerializer invoke() {
        // The names array and the annotations array each need one entry per VisitType constant, in
        // the same order as values().
        return EnumsKt.createAnnotatedEnumSerializer("com.moengage.core.internal.model.VisitType", VisitType.values(), new String[]{"New", "Returning"}, new Annotation[][]{null, null}, null);
    }
}
