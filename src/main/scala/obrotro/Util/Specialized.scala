package obrotro; package Util

object Specialized {

  /** A runtime element type: arrays made from it hold primitives unboxed where the type is one. */
  class Type(val tag: ClassTag[_]) {
    def mkArray[A](n: Int): Array[A] = tag.newArray(n).asInstanceOf[Array[A]]
  }

  /** The arithmetic that ranges need, with one division for both integral and fractional types. */
  final class Numeric[A] private (n: scala.math.Numeric[A]) {
    def one: A                     = n.one
    def plus(a: A, b: A): A        = n.plus(a, b)
    def minus(a: A, b: A): A       = n.minus(a, b)
    def times(a: A, b: A): A       = n.times(a, b)
    def fromInt(i: Int): A         = n.fromInt(i)
    def toInt(a: A): Int           = n.toInt(a)
    // Chosen once here, so each call divides without matching on the kind of number.
    private val div: (A, A) => A   = n match { case i: Integral[A] => i.quot; case f: Fractional[A] => f.div }
    def divOrQuot(a: A, b: A): A   = div(a, b)
  }

  object Numeric {
    def make[A](n: scala.math.Numeric[A]): Numeric[A] = new Numeric(n)
  }
}
