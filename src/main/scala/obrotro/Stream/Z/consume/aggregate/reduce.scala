/*
 * Reduces a stream to one value: Opt seeds a State with the first pumped element, then the source
 * pushes each later element through accept, which folds it into value; StateBy instead keeps the
 * element whose mapped key wins.
 */
package obrotro; package Stream.Z.consume.aggregate

import Stream.Interface._

private[Stream] object reduce {

  def Opt[@specialized(DATA) A](src: Stream[A], op: Stream.Folding[A]): Opt[A] =
    // A source that fails to prime yields \/ without calling op.
    if (!src.prime) \/
    else {
      val s = new State[A](src.pump) { //Reducer
        def reduce(x: A, y: A) = op(x, y)
      }
      src(s)
      s.value
    }

  abstract class State[@specialized(DATA) A](var value: A) extends Function.Consumer[A] {
    def accept(v: A) = value = reduce(value, v)
    def reduce(x: A, y: A): A
  }

  // Keeps the element whose mapped value wins the reduction
  abstract class StateBy[A, @specialized(DATA) B](var value: A, f: Function.Mapping[A, B]) extends Function.Consumer[A] {
    var mapped = f(value)
    def accept(v: A) = {
      val m = f(v)
      // When both keys are equal, the comparison holds, so the later element replaces the earlier
      // one.
      if (reduce(mapped, m) == m) {
        value  = v
        mapped = m
      }
    }
    def reduce(x: B, y: B): B
  }
}
