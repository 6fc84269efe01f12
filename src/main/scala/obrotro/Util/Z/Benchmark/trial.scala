package obrotro; package Util.Z.Benchmark

private[Util] object trial {

  def apply[A: Numeric](targets: Idx[(String, () => A)], testCount: Int, testDurationMillis: Long): Idx[Result] = (0 until testCount).all // Runs all groups and returns total results
    .peek { _ => System.gc(); Thread.sleep(10) }                                                          // Try to run gc before each test group
    .flatMap(_ => (0 until targets.size).all                                                              // Create stream of indices [0 .. targets.size - 1]
      .map(k => runSingleTarget(k, targets(k), testDurationMillis * 1000000L))                            // Map targets to test results, index identifies the target
    )
    .sortBy(_.id)                                                                                         // Make sure results are ordered by target index
    .groupBy(_.id)                                                                                        // All results separated into sub-streams of targets
    .map(_.reduce(_ + _))                                                                                 // Reducing each target result stream to a single Result
    .to(Stream.Interface.To.Idx)

  /**
   * Heap in use is allocated total minus free.
   */
  private def usedMemory = { val rt = Runtime.getRuntime; rt.totalMemory - rt.freeMemory }

  private def runSingleTarget[A](id: Int, trgt: (String, () => A), lenNanos: Long)(implicit n: Numeric[A]): Result = {
    val memInit = usedMemory
    val start   = System.nanoTime
    val end     = start + lenNanos
    var count   = 0
    var value   = 0L
    var cur     = start
    // Do-while form: the target runs at least once even if the end is already past, so count is
    // never zero. cur keeps the last clock reading, so elapsed covers every call.
    while ({ value += n.toLong(trgt._2()); count += 1; cur = System.nanoTime; cur < end }) ()
    // Garbage collected during the run can exceed what was allocated, so a negative change is
    // reported as 0.
    val memChange = usedMemory - memInit
    Result(
      id          = id,
      name        = trgt._1,
      count       = count,
      elapsed     = cur - start,
      memory      = if (memChange < 0) 0L else memChange,
      tempSummary = value
    )
  }

}
