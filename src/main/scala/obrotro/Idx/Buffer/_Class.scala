package obrotro; package Idx; package Buffer

/**
 * A growing Idx over the first _size elements of _array; the rest of the array is spare room.
 */
class _Class[A](var _array: Array[A]) extends Idx[A] {
  var _size = 0

  def size: Int                  = _size
  def apply(i: Int): A           = _array(i)
  def all: ~[A]                  = Stream.Z.adapt.Array(_array, _size)
  // Doubling keeps appends cheap on average.
  def append(v: A): Unit         = { if (_size == _array.length) _arrayResize(_size * 2 max initSize); _array(_size) = v; _size += 1 }
  def appendAll(s: ~[A]): Unit   = s.copyTo(Z.DefaultLoader(this))
  def _arrayResize(s: Int): Unit = _array = Array.copyOf(_array, s)
  def sort(o: Ordering[A]): Unit = _array = _array.slice(0, _size).sorted(o)
}
