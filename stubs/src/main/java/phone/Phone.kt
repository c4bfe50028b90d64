// The phone stand-in's start (README "Start"): a Robolectric run of PhoneRun, whose one session reads
// commands from standard input until it ends or says "quit", printing what each answers.
package phone

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

fun main() {
    val result = JUnitCore.runClasses(PhoneRun::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/** Not a test: the way into a Robolectric sandbox (the app's robolectric.properties and test_config.properties). */
@RunWith(RobolectricTestRunner::class)
class PhoneRun {
    @Test
    fun run() {
        PhoneSession().use { phone ->
            println(phone.screen())
            println()
            for (line in generateSequence(::readLine)) {
                if (line.trim() == "quit") break
                println(phone.run(line))
                println()
            }
        }
    }
}
