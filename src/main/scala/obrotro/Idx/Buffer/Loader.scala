package obrotro; package Idx; package Buffer

/**
 * What a stream may use to load a buffer directly.
 */
trait Loader[A] {
  def append(v: A): Unit
  def _array: Array[A]
  def _arrayResize(s: Int): Unit
  def _size: Int
  def _size_=(v: Int): Unit
}
