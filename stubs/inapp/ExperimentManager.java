// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package inapp;

public class ExperimentManager {
    public Abt abTesting;

    public static class Abt {
        public void setActiveExperiment(abtesting.ExperimentInfo info) throws abtesting.AbtException {
        }
    }
}
