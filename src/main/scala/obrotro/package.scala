import language.implicitConversions

package object obrotro {

  /** The eight primitive types that every @specialized(DATA) parameter is specialized on. */
  final val DATA: Specializable.Group[(Byte, Short, Int, Long, Char, Float, Double, Boolean)] = null

  type ClassTag[A] = scala.reflect.ClassTag[A]
  type Stream[A]   = Stream._Class[A]
  type ~[A]        = Stream._Class[A]
  type Idx[A]      = Idx._Trait[A]
  type Size        = Opt.Int

  /** The void Opt: it conforms to every Opt[A], so it serves as every absent default. */
  val \/ : Opt[Nothing] = new Opt(None)

  object ~~ {
    def apply[A](): ~[A]                       = Stream.Z.adapt.IndexedSeq(Vector.empty[A])
    def range(start: Int, end: Int): ~[Int]   = Stream.A.Ints.Z.Range.step(start, end - start max 0, 1)
  }

  implicit class zzIterableOnceAll[A](private val v: collection.IterableOnce[A]) extends AnyVal { def all(implicit t: Tag[A]): ~[A] with Util.Able.Stream[A] = Stream.Z.adapt.IterableOnce(v) }
  implicit class zzArrayAll[A](private val a: Array[A])                          extends AnyVal { def all: ~[A] with Util.Able.Stream[A]                   = Stream.Z.adapt.Array(a) }
}
