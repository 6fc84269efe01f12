/*
 * Tests every copying operation of Booleans, and tests that a buffer fills past its starting
 * capacity.
 */
package obrotro

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Assertions._
import Stream.Interface.To
import Idx.Immutable.Booleans

class IdxTest {
  private def list(b: Booleans) = b.all.to(To.List)

  @Test def booleans(): Unit = {
    val b = Booleans(true, false, true)
    assertEquals(3, b.size)
    assertFalse(b(1))
    assertEquals(List(true, false, true), list(b))
    assertEquals(List(true, false, true), list(b.copy()))
    assertEquals(List(false, true), list(b.copy(1)))
    // copyRemove(0, 2) drops indices 0 and 1, which leaves only the last true.
    assertEquals(List(true), list(b.copyRemove(0, 2)))
    assertEquals(List(true, false, true, false), list(b + false))
    assertEquals(List(true, false, true, false, false), list(b +~ List(false, false).all))
    assertEquals(List(true, true, false, true), list(b +@ (1, true)))
    // Both falses are inserted before index 1, so the original false follows them.
    assertEquals(List(true, false, false, false, true), list(b +~@ (1, List(false, false).all)))
    // Removes every true, not just the first one.
    assertEquals(List(false), list(b - true))
    assertEquals(List(true, true), list(b -~ List(false).all))
    // toArray must give a separate array: changing it leaves b as it was.
    val a = b.toArray
    a(0) = false
    assertTrue(b(0))
  }

  @Test def bufferGrowsPastInitSize(): Unit = {
    // Three times initSize, so a buffer that starts at initSize must grow past it by doubling.
    val n = Idx.Buffer.initSize * 3
    val b = Iterator.range(0, n).all.to(To.IdxBuffer)
    assertEquals(n, b.size)
    assertEquals((0 until n).toList, b.all.to(To.List))
  }
}
