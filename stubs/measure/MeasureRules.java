// Stand-in for Compose UI's MeasurePolicy: keeps its alignment; nothing is measured.
package measure;

public final class MeasureRules {
    public final Object alignment;

    public MeasureRules(Object alignment) {
        this.alignment = alignment;
    }
}
