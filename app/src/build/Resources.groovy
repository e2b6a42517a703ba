// Packages the app's resources with Debian's aapt (v1, framework-res of API 29) and writes the R classes.
//  - library res: each .aar of android-libs (list: META-INF/android-libs.resolved in its jar, or
//    ../android-libs/target/android-libs.resolved) copied to target/res-build/lib/N, without qualifier dirs
//    above v29 and without what names framework resources API 29 lacks (android:lStar ...);
//  - app res: ../src/main/res copied to target/res-build/app; res/navigation/X.xml (aapt v1 rejects that
//    dir) becomes xml/X.xml plus <item type="navigation" name="X">@xml/X</item>;
//  - ids the tree's R-like holder classes give (resource-id-holders.txt) are kept through a generated public.xml;
//  - aapt package -> target/resources.ap_, R classes of the app package, of every R package the code names
//    (resource-r-packages.txt) and of every library package -> target/generated-sources/aapt (a source root);
//  - Robolectric reads com/android/tools/test_config.properties from target/test-classes.
import java.nio.file.*
import java.util.zip.ZipFile
import groovy.transform.Field

@Field String fwApk = '/usr/share/android-framework-res/framework-res.apk'
def top = project.basedir.toPath().resolve('..').normalize()
def target = Paths.get(project.build.directory)
def work = target.resolve('res-build')
def manifest = top.resolve('src/main/AndroidManifest.xml')
def resSrc = top.resolve('src/main/res')
def gen = target.resolve('generated-sources/aapt')
def apk = target.resolve('resources.ap_')
def appPkg = 'com.fenletra.netbank'

// framework resources aapt can link against (public ones of API 29)
@Field Set<String> fw = new HashSet<>()
def dump = ['aapt', 'dump', 'resources', fwApk].execute()
def dumpOut = new StringBuilder(); dump.consumeProcessOutput(dumpOut, new StringBuilder()); dump.waitFor()
(dumpOut =~ /spec resource 0x\w+ android:(\w+)\/(\w+): flags=0x40000000/).each { m -> fw << "${m[1]}/${m[2]}".toString() }
log.info("resources: ${fw.size()} public framework resources")

// library .aar files
def listing = null
def libsJar = project.artifacts.find { it.artifactId == 'android-libs' }?.file
if (libsJar?.isFile()) new ZipFile(libsJar).withCloseable { z -> def e = z.getEntry('META-INF/android-libs.resolved'); if (e) listing = z.getInputStream(e).getText('UTF-8') }
def stampFile = top.resolve('android-libs/target/android-libs.resolved').toFile()
if (listing == null && stampFile.isFile()) listing = stampFile.getText('UTF-8')
if (listing == null) throw new IllegalStateException('resources: no android-libs listing (build android-libs first)')
def repo = new File(session.repositorySession.localRepository.basedir.path)
def aars = listing.readLines().findAll { it.endsWith(':aar') }.collect { l ->
    def (g, a, v) = l.tokenize(':'); new File(repo, "${g.replace('.', '/')}/$a/$v/$a-${v}.aar")
}.findAll { it.isFile() }

@Field def vAbove = { String dir -> def m = (dir =~ /-v(\d+)$/); m.find() && (m.group(1) as int) > 29 }
// drops what API 29's framework lacks: attributes android:x, items named android:x, <attr name="android:x"/>, and
// items/attributes whose value references a missing framework resource
@Field def fwOk = { String type, String name -> fw.contains("$type/$name".toString()) }
@Field def refsOk = { String s ->
    !(s =~ /[@?]android:(?:(\w+)\/)?(\w+)/).find { m -> !fwOk(m[1] ?: 'attr', m[2]) }
}
@Field Map macros = [:]
def cleanXml = { String text, boolean values ->
    if (values) {
        text = text.replaceAll(/(?s)<item\s+name="android:(\w+)"[^>]*?(\/>|>.*?<\/item>)/) { all, n, rest -> fwOk('attr', n) && refsOk(all) ? all : '' }
        text = text.replaceAll(/(?s)<item\s+name="[^"]*"[^>]*?>[^<]*<\/item>/) { all -> refsOk(all) ? all : '' }
        text = text.replaceAll(/<attr\s+name="android:(\w+)"[^>]*\/>/) { all, n -> fwOk('attr', n) ? all : '' }
        // aapt2 forms aapt v1 lacks: <id>, <font>, <macro> (inlined), android attrs given a format again
        text = text.replaceAll(/<id\s+name=/, '<item type="id" name=').replaceAll(/<font(\s+name="[^"]*")>(.*?)<\/font>/, '<item type="font"$1>$2</item>')
        text = text.replaceAll(/<macro\s+name="[^"]*">.*?<\/macro>/, '')
        text = text.replaceAll(/<dimen(\s+name="[^"]*")>([\d.]+%)<\/dimen>/, '<item type="dimen" format="fraction"$1>$2</item>')
        text = text.replaceAll(/<attr\s+format="\w+"\s+name="android:/, '<attr name="android:')
    }
    if (macros) text = text.replaceAll(/@macro\/(\w+)/) { all, n -> macros[n] ?: all }
    text.replaceAll(/\s+([\w:]+)="([^"]*)"/) { all, an, av -> (an.startsWith('android:') && !fwOk('attr', an.substring(8))) || !refsOk(av) ? '' : all }
}

if (Files.exists(work)) work.toFile().deleteDir()
aars.each { File aar -> new ZipFile(aar).withCloseable { z -> z.entries().findAll { it.name ==~ /res\/values[^\/]*\/[^\/]+\.xml/ }.each { e ->
    (z.getInputStream(e).getText('UTF-8') =~ /<macro\s+name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] }
} } }
// aapt v1 doesn't take a forward @id/x (before its @+id/x): every id the XML files name is declared in a values file
def writeIds = { Path res ->
    def names = new TreeSet<String>()
    Files.walk(res).withCloseable { s -> s.filter { it.toString().endsWith('.xml') }.forEach { f -> (f.toFile().getText('UTF-8') =~ /@\+?id\/(\w+)/).each { m -> names << m[1] } } }
    Files.createDirectories(res.resolve('values'))
    res.resolve('values/zz-ids.xml').toFile().setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + names.collect { "  <item type=\"id\" name=\"$it\"/>\n" }.join('') + '</resources>\n', 'UTF-8')
}
def libDirs = []
def libPkgs = new TreeSet<String>()
def libSyms = [:].withDefault { [:].withDefault { [:] } }   // package -> type -> name -> 'int' | 'int[]'
aars.eachWithIndex { File aar, int i ->
    def dir = work.resolve("lib/$i")
    boolean any = false
    new ZipFile(aar).withCloseable { z ->
        def man = z.getEntry('AndroidManifest.xml')
        if (man && z.getEntry('R.txt')) {
            def pm = (z.getInputStream(man).getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/)
            if (pm.find()) {
                libPkgs << pm.group(1)
                z.getInputStream(z.getEntry('R.txt')).getText('UTF-8').eachLine { l -> def f = l.tokenize(' '); if (f.size() >= 3) libSyms[pm.group(1)][f[1]][f[2]] = f[0] }
            }
        }
        z.entries().findAll { !it.directory && it.name ==~ /res\/[^\/]+\/[^\/]+/ }.each { e ->
            def parts = e.name.split('/')
            if (vAbove(parts[1])) return
            def t = dir.resolve(e.name); Files.createDirectories(t.parent)
            if (e.name.endsWith('.xml')) t.toFile().setText(cleanXml(z.getInputStream(e).getText('UTF-8'), parts[1].startsWith('values')), 'UTF-8')
            else z.getInputStream(e).withCloseable { Files.copy(it, t) }
            any = true
        }
    }
    if (any) { writeIds(dir.resolve('res')); libDirs << dir.resolve('res') }
}

// app res
def appRes = work.resolve('app')
Files.createDirectories(appRes.resolve('values'))
def navItems = new StringBuilder()
if (Files.isDirectory(resSrc)) Files.walk(resSrc).withCloseable { s ->
    s.filter { Files.isRegularFile(it) }.forEach { Path f ->
        def rel = resSrc.relativize(f)
        if (rel.nameCount != 2) return
        def dir = rel.getName(0).toString()
        if (vAbove(dir)) return
        def t = appRes.resolve(rel)
        if (dir.startsWith('navigation')) {
            def name = rel.getName(1).toString().replaceAll(/\.xml$/, '')
            t = appRes.resolve(dir.replace('navigation', 'xml')).resolve(rel.getName(1))
            navItems << "  <item type=\"navigation\" name=\"$name\">@xml/$name</item>\n"
        }
        Files.createDirectories(t.parent)
        if (f.toString().endsWith('.xml')) t.toFile().setText(cleanXml(f.toFile().getText('UTF-8'), dir.startsWith('values')), 'UTF-8')
        else Files.copy(f, t)
    }
}
writeIds(appRes)
appRes.resolve('values/zz-navigation.xml').toFile().setText("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n$navItems</resources>\n", 'UTF-8')

// names each type holds in all res dirs (a public.xml entry needs a defined resource)
def defined = [:].withDefault { [:] }   // type -> R field name -> resource name
([appRes] + libDirs).each { Path r ->
    Files.walk(r).withCloseable { s ->
        s.filter { Files.isRegularFile(it) }.forEach { Path f ->
            def dir = f.parent.fileName.toString(), type = dir.tokenize('-')[0], name = f.fileName.toString()
            def text = name.endsWith('.xml') ? f.toFile().getText('UTF-8') : ''
            (text =~ /@\+id\/(\w+)/).each { m -> defined['id'][m[1]] = m[1] }
            if (type == 'values') {
                (text =~ /<(string|plurals|dimen|color|integer|bool|style|attr|array|string-array|integer-array|declare-styleable|fraction|drawable|item)\b([^>]*)>/).each { m ->
                    def nm = (m[2] =~ /\bname="([^"]+)"/); if (!nm.find()) return
                    def n = nm.group(1)
                    if (n.startsWith('android:')) return
                    def t2 = m[1]
                    if (t2 == 'item') { def tm = (m[2] =~ /\btype="(\w+)"/); if (!tm.find()) return; t2 = tm.group(1) }
                    if (t2 in ['string-array', 'integer-array']) t2 = 'array'
                    if (t2 == 'declare-styleable') t2 = 'styleable'
                    defined[t2][n.replace('.', '_')] = n
                }
            } else { def n = name.replaceAll(/\..*$/, ''); defined[type][n] = n }
        }
    }
}

// ids the tree gives: type from the type byte of the ids in holder classes with plainly named nested classes
def holders = project.basedir.toPath().resolve('src/build/resource-id-holders.txt').toFile().readLines().findAll { it.trim() }
def typeOfByte = [:].withDefault { [:].withDefault { 0 } }
def ids = [:]   // "type/name" -> id
def fieldRe = /\b([A-Za-z_]\w*)\s*=\s*(0x7f[0-9a-fA-F]{6}|21[34][0-9]{7})\b/
def plain = ['anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'id', 'integer', 'layout', 'menu',
             'mipmap', 'navigation', 'plurals', 'raw', 'string', 'style', 'transition', 'xml', 'interpolator', 'fraction']
def entries = []
holders.each { h ->
    def f = top.resolve('src/main/java').resolve(h).toFile()
    if (!f.isFile()) return
    def text = f.getText('UTF-8')
    def classes = []   // [position, name] of class declarations; a field belongs to the last one before it
    (text =~ /\bclass\s+(\w+)/).with { m -> while (m.find()) classes << [m.start(), m.group(1)] }
    def m = (text =~ fieldRe)
    while (m.find()) {
        int pos = m.start()
        def nested = classes.findAll { it[0] < pos }.with { it ? it.last()[1] : null }
        def val = m.group(2)
        long v = val.startsWith('0x') ? Long.parseLong(val.substring(2), 16) : Long.parseLong(val)
        int b = (int) ((v >> 16) & 0xff)
        if (nested in plain) typeOfByte[b][nested]++
        entries << [m.group(1), v, b]
    }
}
def byteType = typeOfByte.collectEntries { b, counts -> [b, counts.max { it.value }.key] }
entries.each { n, v, b -> def t = byteType[b]; if (t && !ids.containsKey("$t/$n".toString())) ids["$t/$n".toString()] = v }
def pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
int kept = 0
def usedIds = new HashSet<Long>()
ids.each { k, v ->
    def (t, n) = k.split('/')
    // aapt v1 needs attr as type 1: the tree's attr (0x7f04) and type-1 (anim) ids can't be kept
    int b = (int) ((v >> 16) & 0xff)
    if (t == 'styleable' || (t == 'attr') != (b == 1) || (t == 'attr' && b != 1)) return
    if (!defined[t].containsKey(n) || !usedIds.add(v)) return
    n = defined[t][n]
    if (t == 'id') pub << "  <item type=\"id\" name=\"$n\"/>\n"   // ids from @+id in layouts come too late for <public>
    pub << "  <public type=\"$t\" name=\"$n\" id=\"0x${Long.toHexString(v)}\"/>\n"; kept++
}
pub << "</resources>\n"
appRes.resolve('values/public.xml').toFile().setText(pub.toString(), 'UTF-8')
log.info("resources: ${aars.size()} aar, ${libDirs.size()} with res; public.xml keeps $kept of ${ids.size()} tree ids")

// packages whose R the code names, and the libraries' packages
def rPkgs = new TreeSet<String>(libPkgs)
rPkgs.addAll(project.basedir.toPath().resolve('src/build/resource-r-packages.txt').toFile().readLines()*.trim().findAll { it && !it.startsWith('#') })
rPkgs.remove(appPkg); rPkgs.remove('android')

if (Files.exists(gen)) gen.toFile().deleteDir()
Files.createDirectories(gen)
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.toString(), '-S', appRes.toString()]
libDirs.each { cmd += ['-S', it.toString()] }
cmd += ['-I', fwApk, '-J', gen.toString(), '--custom-package', appPkg, '-F', apk.toString()]
// the app's assets (../src/main/assets) go into the package too: Robolectric's binary resources read them from it
if (Files.isDirectory(top.resolve('src/main/assets'))) cmd += ['-A', top.resolve('src/main/assets').toString()]
def p = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
p.consumeProcessOutput(out, err); int rc = p.waitFor()
target.resolve('aapt.log').toFile().text = cmd.join(' ') + '\n' + out + err
if (rc != 0) {
    err.toString().readLines().take(60).each { log.error(it) }
    throw new IllegalStateException("aapt failed ($rc), see target/aapt.log")
}
// The other packages' R classes: aapt's --extra-packages would copy the whole table (5 MB) into each of them; instead
// each nested class extends the app R's one (whose nested classes are made non-final), so every name resolves to the
// same id; a library name the API 29 table lacks (android:lStar ...) is 0, the id of no resource.
def appR = gen.resolve(appPkg.replace('.', '/') + '/R.java').toFile()
def appRText = appR.getText('UTF-8').replaceAll(/public static final class (\w+) \{/, 'public static class $1 {')
appR.setText(appRText, 'UTF-8')
def appNames = [:]   // type -> names
def cur = null
appRText.eachLine { l ->
    def c = (l =~ /public static class (\w+) \{/); if (c.find()) { cur = c.group(1); appNames[cur] = new HashSet<String>(); return }
    def f = (l =~ /public static final int(?:\[\])? (\w+)\s*=/); if (f.find() && cur) appNames[cur] << f.group(1)
}
rPkgs.each { pkg ->
    def f = gen.resolve(pkg.replace('.', '/') + '/R.java').toFile(); f.parentFile.mkdirs()
    def types = new TreeSet<String>(appNames.keySet()); types.addAll(libSyms[pkg].keySet())
    f.withWriter('UTF-8') { w ->
        w << "package $pkg;\n\n/** Made by app/src/build/Resources.groovy: the ids of ${appPkg}.R. */\npublic final class R {\n    private R() {}\n"
        types.each { t ->
            w << (appNames[t] != null ? "    public static final class $t extends ${appPkg}.R.$t {\n" : "    public static final class $t {\n") << "        private $t() {}\n"
            libSyms[pkg][t].each { n, kind -> if (!appNames[t]?.contains(n)) w << (kind == 'int' ? "        public static final int $n = 0;\n" : "        public static final int[] $n = {};\n") }
            w << "    }\n"
        }
        w << "}\n"
    }
}
project.addCompileSourceRoot(gen.toString())

def tc = Paths.get(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
Files.createDirectories(tc.parent)
def assets = top.resolve('src/main/assets'); Files.createDirectories(target.resolve('empty-assets'))
tc.toFile().text = "android_resource_apk=${apk}\nandroid_merged_manifest=${manifest}\n" +
        "android_merged_assets=${Files.isDirectory(assets) ? assets : target.resolve('empty-assets')}\nandroid_custom_package=${appPkg}\n"
log.info("resources: packaged ${apk}, R classes for ${rPkgs.size() + 1} packages")
