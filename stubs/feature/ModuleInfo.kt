// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the version of the common SDK its
// modules are built against (not known: a plain placeholder).
package feature

object ModuleInfo {
    fun commonVersion(): String = "0.0.0"
}
