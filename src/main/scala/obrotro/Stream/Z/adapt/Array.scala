/*
 * Streams an array through the indexed-seq adapter, either the whole array or only its first size
 * elements.
 */
package obrotro; package Stream.Z.adapt

import collection.mutable.ArraySeq

private[obrotro] object Array {
  // The wrapper shares the array, copying nothing.
  def apply[A](a: scala.Array[A]): Stream[A] with Util.Able.Stream[A]            = IndexedSeq(ArraySeq.make(a))
  def apply[A](a: scala.Array[A], size: Int): Stream[A] with Util.Able.Stream[A] = IndexedSeq(ArraySeq.make(a), size)
}
