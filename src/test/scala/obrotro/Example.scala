/*
 * Prints a few streams to show their use, with each expected output written beside the call.
 */
package obrotro

import Stream.Interface.To

object Example {
  def main(args: Array[String]): Unit = {
    println(List(1, 2, 3, 4, 5).all.dropLast(2).to(To.List))                       // List(1, 2, 3)
    println(List(1, 2, 3, 4, 5).all.groupBySize(2).map(_.to(To.List)).to(To.List))  // List(List(1, 2), List(3, 4), List(5))
    println((Idx.Immutable.Booleans(true, false) + true).all.to(To.List))          // List(true, false, true)
    // Stepping by 3 from 1 reaches 10, because both ends are inclusive by default.
    println(Util.Range(1, 10).allStep(3).to(To.List))                               // List(1, 4, 7, 10)
  }
}
