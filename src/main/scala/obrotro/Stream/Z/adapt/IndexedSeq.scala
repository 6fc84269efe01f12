/*
 * Streams an indexed seq by index, reading each element only as it is pumped, so nothing is copied
 * up front.
 */
package obrotro; package Stream.Z.adapt

import collection.{IndexedSeq => iSeq}
import Stream.Interface.{Indexed, Function}
import Util.Able

private[obrotro] object IndexedSeq {
  /**
   * Streams the whole seq, with its length as the size.
   */
  def apply[A](v: iSeq[A]): Stream[A] with Able.Stream[A] = apply(v, v.length)

  // Streams the first size elements only, so a buffer's spare room is left out.
  def apply[A](v: iSeq[A], size: Int): Stream[A] with Able.Stream[A] = new Stream[A] with Indexed[A] with Able.Stream[A] {
    def _size                                = size
    def _apply(i: Int)                       = v(i)
    def pump                                 = _pumpIndexed
    // Drains from _position on, so elements already pumped are never given again.
    def foreach(c: Function.Consumer[A])     = _consumeIndexed(c)
    // No element type is known here, so collectors fall back to reference arrays through
    // typeOrRef.
    def typeOpt: Opt[Util.Specialized.Type]  = \/
    def all                                  = this
  }
}
