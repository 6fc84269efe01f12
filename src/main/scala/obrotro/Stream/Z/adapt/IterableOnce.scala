package obrotro; package Stream.Z.adapt

import collection.{immutable, Iterator, IndexedSeq => iSeq, LinearSeq => lSeq}
import Stream.{Interface => S}
import S.To
import S.Function.Consumer
import Util.Able

private[obrotro] object IterableOnce {

  def apply[@specialized(DATA) A](v: collection.GenTraversableOnce[A])(implicit i: Tag[A]): Stream[A] with Able.Stream[A] =

    v match {
      case v: iSeq[A] => v match  // Build Stream from Indexed Seq (Vectors and Ranges can be optimized)
        {
          case v: immutable.Vector[A]  => Vector(v)                                                                                         // From scala immutable.Vector
          // Range elements are always Int, so A is Int here; the cast is needed because the
          // pattern cannot prove it. Example: 1 to 10 by 3 becomes start 1, size 4, step 3.
          case v: immutable.Range      => Stream.A.Ints.Z.Range.step(v.start, v.size, v.step).asInstanceOf[Stream[A] with Able.Stream[A]]   // From scala immutable.Range
          case _                       => IndexedSeq(v)                                                                                     // From any other indexed seq
        }
      case v: lSeq[A] => LinearSeq(v)                                                                                                      // Build Stream from Linear Seq

      case _ => new Stream[A] with Stream.A.Basic.Defaults[A] with Able.Stream[A] {                                                        // Build Stream from any other Traversable
        def                    prime : Boolean      =  it.hasNext
        def                    pump  : A            =  it.next
        override def typeOpt         : Opt[Tag[A]]  =  i.typeOpt
        override def           all                  =  this

        // The shared iterator is passed on, so only elements not yet pumped are collected.
        override def           to[T[_]](c: S.To[T])                         : T[A]      =  IterableOnce.customTo[A, T](c, it, this)                                  // Collect with custom converters if defined
        override def       foreach(c: Consumer[A])                          : Unit      = while(it.hasNext) c.accept(it.next)                                         // foreach

        // Created once per stream, so elements are read only once and anything already pumped is
        // gone.
        private val it: Iterator[A] = v.toIterator                                                                       // Iterator is used to provide data
      }
    }

  // Known converters use the iterator's own builders. Any other converter reads through the stream
  // instead.
  def customTo[A,T[_]](c: S.To[T], t: TraversableOnce[A], s: Stream[A])
  : T[A] =

    (
            if(c == To.List        ) t.toList
       else if(c == To.Buffer      ) t.toBuffer
       else if(c == To.IndexedSeq  ) t.toIndexedSeq
       else if(c == To.Seq         ) t.toSeq
       else if(c == To.Vector      ) t.toVector
       else (c.fromFlow(s))          // Get custom converter

    ).asInstanceOf[T[A]]

}
