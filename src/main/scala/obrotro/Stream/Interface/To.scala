package obrotro; package Stream.Interface

import collection.{mutable, immutable, IterableFactory}

/**
 * Collects what is left of a stream into a T.
 */
abstract class To[+T[_]] { def fromFlow[A](s: Stream[A]): T[A] }

object To {
  private def of[T[_]](f: IterableFactory[T]): To[T] = new To[T] {
    def fromFlow[A](s: Stream[A]) = { val b = f.newBuilder[A]; s.foreach(b += _); b.result() }
  }

  val List       : To[scala.List]              = of(scala.List)
  val Buffer     : To[mutable.Buffer]          = of(mutable.Buffer)
  val IndexedSeq : To[immutable.IndexedSeq]    = of(immutable.IndexedSeq)
  val Seq        : To[immutable.Seq]           = of(immutable.Seq)
  val Vector     : To[scala.Vector]            = of(scala.Vector)
  // Presized from the stream's size and type where it knows them.
  val IdxBuffer  : To[obrotro.Idx.Buffer]      = new To[obrotro.Idx.Buffer] {
    def fromFlow[A](s: Stream[A]) = { val b = obrotro.Idx.Buffer.presized[A](s.sizeOpt or obrotro.Idx.Buffer.initSize)(s.typeOrRef); b.appendAll(s); b }
  }
  val Idx        : To[obrotro.Idx]             = IdxBuffer
}
