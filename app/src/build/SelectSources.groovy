// Links every file under ${src.root} that no pattern in ../still-out/*.txt names, and every source file
// under ../stubs, into ${src.included}, which kotlinc and javac compile. A pattern is a glob relative to src/main/java ('#' starts a comment):
// a plain path names one file, 'dir/**' a whole tree, and any other glob goes to a PathMatcher.
import java.nio.file.*

def root = Paths.get(project.properties['src.root']).toRealPath()
def dest = Paths.get(project.properties['src.included'])
def listDir = root.resolve('../../../still-out').normalize()

def exact = new HashSet<String>(), prefixes = [], globs = []
listDir.toFile().listFiles()?.findAll { it.name.endsWith('.txt') }?.sort()?.each { f ->
    f.eachLine('UTF-8') { line ->
        def p = line.replaceAll(/#.*/, '').trim()
        if (!p) return
        if (!(p =~ /[*?\[{]/)) exact << p
        else if (p.endsWith('/**') && !(p[0..-4] =~ /[*?\[{]/)) prefixes << p[0..-3]
        else globs << FileSystems.default.getPathMatcher('glob:' + p)
    }
}

if (Files.exists(dest)) dest.toFile().deleteDir()
int kept = 0, out = 0
def listing = new StringBuilder()
Files.walk(root).withCloseable { s ->
    s.filter { Files.isRegularFile(it) }.forEach { Path f ->
        def rel = root.relativize(f).toString().replace('\\', '/')
        if (exact.contains(rel) || prefixes.any { rel.startsWith(it) } || globs.any { it.matches(Paths.get(rel)) }) { out++; return }
        def t = dest.resolve(rel)
        Files.createDirectories(t.parent)
        Files.createSymbolicLink(t, f)
        listing.append(rel).append('\n')
        kept++
    }
}
// stand-ins for outside code that no registry serves (stubs/, laid out by package) are always in
def stubs = root.resolve('../../../stubs').normalize()
if (Files.isDirectory(stubs)) Files.walk(stubs).withCloseable { s ->
    s.filter { Files.isRegularFile(it) && (it.toString().endsWith('.kt') || it.toString().endsWith('.java')) }.forEach { Path f ->
        def t = dest.resolve(stubs.relativize(f).toString())
        Files.createDirectories(t.parent)
        Files.createSymbolicLink(t, f)
        kept++
    }
}
Files.createDirectories(dest)
new File(project.build.directory, 'included-files.txt').text = listing.toString()
log.info("select-sources: ${kept} files in the build, ${out} listed as still out")
