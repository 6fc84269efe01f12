package obrotro; package Util

/**
 * Runs each target for testDurationMillis, testCount rounds over, and sums each target's rounds into one Result.
 */
object Benchmark {
  def apply[A: Numeric](testCount: Int, testDurationMillis: Long)(targets: (String, () => A)*): Idx[Z.Benchmark.Result] =
    Z.Benchmark.trial(targets.all.to(Stream.Interface.To.Idx), testCount, testDurationMillis)
}
