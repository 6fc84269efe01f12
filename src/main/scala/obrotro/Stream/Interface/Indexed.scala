/*
 * Reads a stream by index. _position counts the elements already pumped, so prime, sizeOpt and
 * draining all follow from it and _size.
 */
package obrotro; package Stream.Interface

import Function.Consumer

/**
 * A stream over elements 0 until _size that it reads by index, from _position on.
 */
trait Indexed[A] extends Stream[A] {
  var _position = 0
  def _size: Int
  def _apply(i: Int): A

  override def prime: Boolean                = _position < _size
  /**
   * This is the count still left, not the total: after two pumps of five, it is 3.
   */
  override def sizeOpt: Size                 = _size - _position
  override def to[T[_]](c: To[T]): T[A]      = c.fromFlow(this)
  def _pumpIndexed: A                        = { val v = _apply(_position); _position += 1; v }
  def _consumeIndexed(c: Consumer[A]): Unit  = while (_position < _size) c.accept(_pumpIndexed)
}

object Indexed {
  def size(x: Indexed[_]): Int               = x._size
  def apply[A](x: Indexed[A], i: Int): A     = x._apply(i)
}
