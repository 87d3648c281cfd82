// Stand-in for Compose UI's MeasurePolicy: nothing is measured.
package measure;

public final class MeasureRules {
}
