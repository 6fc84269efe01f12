package obrotro; package Idx; package Immutable

/**
 * An Idx that never changes: every change gives a new TYPE, the implementing class itself.
 */
trait _Trait[A] extends Any with Idx[A] {
  protected type TYPE

  def copy(start: Int, end: Opt.Int): TYPE
  def copyRemove(start: Int, end: Opt.Int): TYPE
  def +(v: A): TYPE
  def +~(v: ~[A]): TYPE
  def +@(i: Int, v: A): TYPE
  def +~@(i: Int, v: ~[A]): TYPE
  def -(v: A): TYPE
  def -~(v: ~[A]): TYPE
  def toArray(implicit t: ClassTag[A]): Array[A]
}
