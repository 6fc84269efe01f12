/*
 * Tests range stepping in both directions, with exclusive ends and with fractional values, and
 * tests that benchmark rounds add up to one result per target.
 */
package obrotro

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Assertions._
import Stream.Interface.To

class UtilTest {

  @Test def ranges(): Unit = {
    assertEquals(List(1, 4, 7, 10), Util.Range(1, 10).allStep(3).to(To.List))
    // A negative step walks from the end down toward the start.
    assertEquals(List(10, 7, 4, 1), Util.Range(1, 10).allStep(-3).to(To.List))
    // Both ends are exclusive, so 1 and 5 are left out.
    assertEquals(List(2, 3, 4), Util.Range(1, 5, true, true).all.to(To.List))
    assertEquals(List(0.0, 0.25, 0.5, 0.75, 1.0), Util.Range(0.0, 1.0).allStep(0.25).to(To.List))
    assertEquals(List(0L, 5L, 10L), Util.Range(0L, 10L).allIntStep(5).to(To.List))
  }

  @Test def benchmark(): Unit = {
    val millis = 5L
    val r = Util.Benchmark(2, millis)("one" -> (() => 1), "two" -> (() => 2))
    assertEquals(2, r.size)
    assertEquals(List("one", "two"), r.all.map(_.name).to(To.List))
    assertTrue(r(0).count > 1 && r(1).count > 1)
    // Two rounds of 5 ms each, so at least 10 ms must have passed, counted in nanoseconds.
    assertTrue(r(0).elapsed >= 2 * millis * 1000000L)
    // Target "one" returns 1 on each call, so its summed returns equal its call count.
    assertEquals(r(0).count.toLong, r(0).tempSummary)
  }
}
