// Resolves the dependency graph of ${aar.roots} the way Gradle does for an Android app and merges the
// classes of every selected artifact (.aar: classes.jar + libs/*.jar, .jar: itself) into
// target/classes, so this module's jar is one compile-classpath jar for javac and kotlinc.
//  - an artifact's file type comes from its own POM <packaging> (aar/jar), because many Gradle-published
//    POMs list .aar dependencies without <type>aar</type>, which plain Maven then looks up as missing .jar;
//  - per groupId:artifactId the highest requested version wins, and <dependencyManagement> entries of the
//    POMs in the graph act as Gradle constraints (this aligns e.g. all androidx.lifecycle artifacts);
//  - versions managed by this project (compose-bom, kotlin-bom imports) are forced;
//  - compile and runtime scopes are followed, optional/test/provided are not; exclusions are honoured.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.*
import org.apache.maven.artifact.versioning.ComparableVersion
import java.util.zip.*

def repoSystem = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def ver = { String v -> new ComparableVersion(v) }
def props = project.properties
def outDir = new File(project.build.outputDirectory)
def stamp = new File(project.build.directory, 'android-libs.resolved')

def words = { String s -> (s ?: '').split(/[\s,]+/).findAll { it } }
def excludes = words(props['aar.excludes'])             // g:a or g:*  never resolved
def noMerge = words(props['aar.noMerge'])               // g:a or g:*  resolved but not merged (e.g. kotlin-stdlib)
def matches = { List pats, String g, String a -> pats.any { p -> def (pg, pa) = p.split(':'); pg == g && (pa == '*' || pa == a) } }

def forced = [:]    // g:a -> version, from this project's dependencyManagement (imported BOMs)
project.dependencyManagement?.dependencies?.each { d -> forced["${d.groupId}:${d.artifactId}".toString()] = d.version }

def roots = words(props['aar.roots']).collect { c ->
    def p = c.split(':')
    def v = p.size() > 2 ? p[2] : forced["${p[0]}:${p[1]}".toString()]
    if (!v) throw new IllegalStateException("aar.roots: no version for $c (not in a BOM)")
    [g: p[0], a: p[1], v: v]
}

def pomCache = [:]
def pomFile = { String g, String a, String v ->      // null when the registry has no such version
    pomCache.computeIfAbsent("$g:$a:$v".toString()) {
        try { Optional.of(repoSystem.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)).artifact.file) }
        catch (ArtifactResolutionException e) { Optional.empty() }
    }.orElse(null)
}
def descCache = [:]
def descriptor = { String g, String a, String v ->
    if (pomFile(g, a, v) == null) return null
    def key = "$g:$a:$v".toString()
    if (!descCache.containsKey(key)) {
        try { descCache[key] = repoSystem.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null)) }
        catch (Exception e) { log.warn("android-libs: unreadable POM of $key: ${e.message}"); descCache[key] = null }
    }
    descCache[key]
}
// The registry may lack some versions: then take the lowest published version above the one asked for.
def substituted = [:]
def existing = { String g, String a, String v ->
    if (!v || descriptor(g, a, v) != null) return v
    def key = "$g:$a:$v".toString()
    if (!substituted.containsKey(key)) {
        def r = repoSystem.resolveVersionRange(rs, new VersionRangeRequest(new DefaultArtifact(g, a, 'pom', "[$v,)"), repos, null))
        substituted[key] = r.versions*.toString().find { it != v && !(it =~ /(?i)alpha|beta|rc|dev|snapshot/) && descriptor(g, a, it) != null }
    }
    substituted[key] ?: v
}
def rangeCache = [:]
def pickVersion = { String g, String a, String spec ->   // plain version, or highest in a range ([1.7.0] -> 1.7.0)
    if (!spec) return null
    spec = spec.trim()
    if (!(spec[0] in ['[', '('])) return spec
    def exact = (spec =~ /^\[([^,\]]+)\]$/)
    if (exact.find()) return exact.group(1).trim()
    rangeCache.computeIfAbsent("$g:$a:$spec".toString()) {
        def r = repoSystem.resolveVersionRange(rs, new VersionRangeRequest(new DefaultArtifact(g, a, 'pom', spec), repos, null))
        r.highestVersion?.toString()
    }
}
def okScope = { String s -> !s || s == 'compile' || s == 'runtime' }

// Fixpoint: walk the graph with the currently selected versions, raise versions, repeat until stable.
def selected = [:], downgrades = [:]
def offer = { String ga, String v ->
    if (!v) return false
    if (forced[ga]) { if (ver(v) > ver(forced[ga])) downgrades[ga] = v; v = forced[ga] }
    def (og, oa) = ga.split(':'); v = existing(og, oa, v)
    def cur = selected[ga]
    if (cur == null || ver(v) > ver(cur)) { selected[ga] = v; return true }
    false
}
roots.each { offer("${it.g}:${it.a}".toString(), it.v) }
def reached = [:]
for (int round = 0; ; round++) {
    boolean changed = false
    reached = [:]                                      // g:a -> [excl: set]
    def queue = new ArrayDeque(roots.collect { [g: it.g, a: it.a, excl: [] as Set] })
    def constraints = [:]
    while (queue) {
        def n = queue.poll()
        def ga = "${n.g}:${n.a}".toString()
        if (reached.containsKey(ga)) continue
        reached[ga] = n
        def d = descriptor(n.g, n.a, selected[ga])
        if (d == null) continue
        d.managedDependencies.each { m ->
            def mga = "${m.artifact.groupId}:${m.artifact.artifactId}".toString()
            def mv = m.artifact.version
            if (mv && !mv.startsWith('[') && !mv.startsWith('(') && (constraints[mga] == null || ver(mv) > ver(constraints[mga]))) constraints[mga] = mv
        }
        d.dependencies.each { dep ->
            if (dep.optional || !okScope(dep.scope)) return
            def g = dep.artifact.groupId, a = dep.artifact.artifactId
            if (matches(excludes, g, a) || n.excl.any { e -> (e.groupId == '*' || e.groupId == g) && (e.artifactId == '*' || e.artifactId == a) }) return
            def cga = "$g:$a".toString()
            if (offer(cga, pickVersion(g, a, dep.artifact.baseVersion ?: dep.artifact.version))) changed = true
            queue.add([g: g, a: a, excl: (n.excl + dep.exclusions) as Set])
        }
    }
    constraints.each { ga, v ->        // soft: a constraint naming a version the registry lacks is ignored
        def (cg, ca) = ga.split(':')
        if (reached.containsKey(ga) && !forced[ga] && pomFile(cg, ca, v) != null && offer(ga, v)) changed = true
    }
    if (!changed) break
    if (round > 50) throw new IllegalStateException('version selection does not converge')
}

// Resolve files: the POM's packaging decides .aar vs .jar.
def packagingOf = { String g, String a, String v ->
    def m = (pomFile(g, a, v).getText('UTF-8') =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
    m.find() ? m.group(1) : 'jar'
}
def files = [], missing = []
reached.keySet().sort().each { ga ->
    def (g, a) = ga.split(':'); def v = selected[ga]
    if (descriptor(g, a, v) == null) { missing << "$ga:$v"; return }
    def pk = packagingOf(g, a, v)
    if (pk == 'pom') return
    def exts = pk == 'aar' ? ['aar', 'jar'] : ['jar', 'aar']
    def f = null
    for (ext in exts) {
        try { f = repoSystem.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file; break }
        catch (ArtifactResolutionException e) { }
    }
    if (f == null) { missing << "$ga:$v"; return }
    files << [ga: ga, v: v, file: f, merge: !matches(noMerge, g, a)]
}
downgrades.each { ga, v -> log.info("android-libs: $ga held at BOM version ${forced[ga]} (graph asked for $v)") }
substituted.each { k, v -> if (v) log.info("android-libs: $k not in the registry, using $v") }
missing.each { log.warn("android-libs: NOT FOUND, skipped: $it") }

def listing = "script ${new File(project.basedir, 'src/build/AarClasspath.groovy').text.hashCode()}\n" + files.collect { "${it.ga}:${it.v}:${it.file.name.tokenize('.').last()}${it.merge ? '' : ' (not merged)'}" }.join('\n') + '\n'
// the app module's resource step (app/src/build/Resources.groovy) reads the .aar list from the jar
def listingInJar = { def l = new File(outDir, 'META-INF/android-libs.resolved'); l.parentFile.mkdirs(); l.text = listing }
if (stamp.isFile() && stamp.text == listing && outDir.isDirectory()) { listingInJar(); log.info("android-libs: ${files.size()} artifacts, unchanged"); return }

// Merge: keep .class files and the libraries' own data files (no module-info, no META-INF but META-INF/*.kotlin_module,
// renamed on a name clash: kotlinc reads every *.kotlin_module file and needs them to see top-level functions).
outDir.deleteDir(); outDir.mkdirs()
def seen = [:], dups = 0, kmRenamed = 0
def copyEntries = { ZipInputStream zin, String ga ->
    for (ZipEntry e = zin.nextEntry; e != null; e = zin.nextEntry) {
        def name = e.name
        if (e.directory || name.endsWith('module-info.class') || name.startsWith('META-INF/versions/')) continue
        boolean km = name ==~ /META-INF\/[^\/]+\.kotlin_module/
        if (!km && name.startsWith('META-INF/')) continue
        if (seen.containsKey(name)) {
            if (km) { name = "META-INF/${ga.replaceAll(/[^A-Za-z0-9]/, '_')}_${name.substring(9)}"; kmRenamed++ }
            else if (seen[name] != ga) { dups++ }
        }
        seen[name] = ga
        def t = new File(outDir, name); t.parentFile.mkdirs()
        t.withOutputStream { o -> o << zin }
    }
}
files.findAll { it.merge }.each { it2 ->
    def f = it2.file
    if (f.name.endsWith('.aar')) {
        new ZipFile(f).withCloseable { z ->
            z.entries().findAll { it.name == 'classes.jar' || (it.name ==~ /libs\/[^\/]+\.jar/) }.each { je ->
                new ZipInputStream(z.getInputStream(je)).withCloseable { copyEntries(it, it2.ga) }
            }
        }
    } else {
        new ZipInputStream(f.newInputStream()).withCloseable { copyEntries(it, it2.ga) }
    }
}
// R classes of the libraries (androidx.appcompat.R, com.google.android.material.R, ...), as AGP makes them:
// non-final ints from each .aar's R.txt, merged per package (manifest package attribute), compiled here.
def rSyms = [:].withDefault { [:].withDefault { [:] } }     // package -> type -> name -> java declaration
files.findAll { it.merge && it.file.name.endsWith('.aar') }.each { it2 ->
    new ZipFile(it2.file).withCloseable { z ->
        def man = z.getEntry('AndroidManifest.xml'), rtxt = z.getEntry('R.txt')
        if (man == null || rtxt == null) return
        def pm = (z.getInputStream(man).getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/)
        if (!pm.find()) return
        def pkg = pm.group(1)
        z.getInputStream(rtxt).getText('UTF-8').eachLine { line ->
            def m = (line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/)
            if (!m.find()) return
            def (kind, type, name, value) = [m.group(1), m.group(2), m.group(3), m.group(4).trim()]
            rSyms[pkg][type][name] = kind == 'int' ? "public static int $name = $value;" : "public static int[] $name = $value;"
        }
    }
}
if (rSyms) {
    def rSrc = new File(project.build.directory, 'aar-r-src'); rSrc.deleteDir()
    def srcs = rSyms.collect { pkg, types ->
        def f = new File(rSrc, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
        f.withWriter('UTF-8') { w ->
            w << "package $pkg;\n\npublic final class R {\n    private R() {}\n"
            types.each { type, fields ->
                w << "    public static final class $type {\n        private $type() {}\n"
                fields.values().each { w << "        " << it << "\n" }
                w << "    }\n"
            }
            w << "}\n"
        }
        f
    }
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    def rc = javac.run(null, null, null, ['-nowarn', '-proc:none', '--release', '17', '-d', outDir.path] + srcs*.path as String[])
    if (rc != 0) throw new IllegalStateException('compiling library R classes failed')
    log.info("android-libs: generated ${srcs.size()} library R classes from R.txt")
}

// The kotlinx-serialization compiler plugin checks the runtime's version in the manifest of the jar (or
// directory) holding KSerializer: give the merged jar that manifest.
def ser = files.find { it.ga == 'org.jetbrains.kotlinx:kotlinx-serialization-core-jvm' }
def mf = new File(outDir, 'META-INF/MANIFEST.MF'); mf.parentFile.mkdirs()
def mfText = 'Manifest-Version: 1.0\n'
if (ser) new java.util.jar.JarFile(ser.file).withCloseable { j ->
    ['Implementation-Version', 'Require-Kotlin-Version'].each { k -> def v = j.manifest?.mainAttributes?.getValue(k); if (v) mfText += "$k: $v\n" }
}
mf.text = mfText
listingInJar()
stamp.text = listing
log.info("android-libs: merged ${files.count { it.merge }} artifacts (${files.count { it.file.name.endsWith('.aar') }} aar), ${seen.size()} entries, ${dups} duplicate classes overwritten, ${kmRenamed} kotlin_module renamed")
