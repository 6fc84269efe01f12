package obrotro

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Assertions._
import Stream.Interface.To

class StreamTest {
  private def list[A](s: ~[A]) = s.to(To.List)

  @Test def sourcesAndCollectors(): Unit = {
    assertEquals(List(1, 2, 3), List(1, 2, 3).all.to(To.List))
    assertEquals(Vector(1, 2, 3), Vector(1, 2, 3).all.to(To.Vector))
    assertEquals(collection.mutable.Buffer(1, 4, 7, 10), (1 to 10 by 3).all.to(To.Buffer))
    assertEquals(List(1, 2, 3), list(Iterator(1, 2, 3).all.to(To.IdxBuffer).all))
    assertEquals(List(1, 2, 3), list(Array(1, 2, 3).all))
  }

  @Test def letAndDrop(): Unit = {
    assertEquals(List(2, 4, 6, 8), list((1 to 8).all.let(_ % 2 == 0)))
    assertEquals(List(1, 2, 6, 7, 8), list((1 to 8).all.drop(3 until 6)))
  }

  @Test def dropLast(): Unit = {
    assertEquals(List(1, 2, 3), list(Vector(1, 2, 3, 4, 5).all.dropLast(2)))
    assertEquals(List(1, 2, 3), list(Iterator(1, 2, 3, 4, 5).all.dropLast(2)))
    assertEquals(Nil, list(Vector(1, 2).all.dropLast(2)))
    assertEquals(Nil, list(Iterator(1, 2).all.dropLast(3)))
    // Once prime has read ahead, the size is what is left to emit.
    val s = Vector(1, 2, 3, 4, 5).all.map(x => x).dropLast(2)
    assertTrue(s.prime)
    assertEquals(3, s.sizeOpt or -1)
  }

  @Test def dropAllByAndLetAllBy(): Unit = {
    assertEquals(List(1, 2), list(List(1, 2).all.dropAllBy(x => x, List.empty[Int].all)))
    assertEquals(Nil, list(List(1, 2).all.letAllBy(x => x, List.empty[Int].all)))
    // More than 7 keys, unsorted: the buffer is sorted by the Ordering and searched in order.
    val keys = List(19, 3, 17, 5, 15, 7, 13, 9, 11)
    assertEquals((1 to 20).filterNot(keys.contains).toList, list((1 to 20).all.dropAllBy(x => x, keys.all)))
    assertEquals(List(3, 5, 7, 9, 11, 13, 15, 17, 19), list((1 to 20).all.letAllBy(x => x, keys.all)))
    // A sorted filter stream is searched by its own, here descending, ordering.
    assertEquals(List(3, 5, 7, 9, 11, 13, 15, 17, 19), list((1 to 20).all.letAllBy(x => x, keys.all.sortBy(-_))))
  }

  @Test def groupBySize(): Unit = {
    assertEquals(List(List(1, 2), List(3, 4), List(5)), list((1 to 5).all.groupBySize(2).map(list(_))))
    assertThrows(classOf[IllegalArgumentException], () => List(1).all.groupBySize(0))
  }

  @Test def partition(): Unit = {
    assertEquals(List(List(1, 2), List(6, 7, 8), List(3, 4, 5)), list((1 to 8).all.partition(_ < 3, _ > 5).map(list(_))))
    // 1 matches both filters and goes to the first; no value is unmatched, so that group is dropped.
    assertEquals(List(List(1), List(4)), list(List(1, 4).all.partition(_ < 3, _ < 6).map(list(_))))
  }

  @Test def triggerEmpty(): Unit = {
    var fired = 0
    list(List.empty[Int].all.triggerEmpty(fired += 1))
    assertEquals(1, fired)
    list(List(1).all.triggerEmpty(fired += 1))
    assertEquals(1, fired)
  }

  @Test def reductions(): Unit = {
    assertEquals(6, List(1, 2, 3).all.reduce(_ + _))
    assertEquals(-1, List.empty[Int].all.reduceOpt(_ + _) or -1)
    assertEquals("cc", List("a", "bb", "cc", "d").all.reduceBy(_.length)(_ max _))
  }
}
