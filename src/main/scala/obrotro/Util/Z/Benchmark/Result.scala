package obrotro; package Util.Z.Benchmark

/**
 * One target's run: calls made, nanoseconds spent, heap grown, and the sum of what the target returned.
 */
case class Result(id: Int, name: String, count: Int, elapsed: Long, memory: Long, tempSummary: Long) {
  // id and name stay, so a target's rounds add up to one Result for that target.
  def +(r: Result): Result = copy(count = count + r.count, elapsed = elapsed + r.elapsed, memory = memory + r.memory, tempSummary = tempSummary + r.tempSummary)
}
