// Android steps of the Maven build, run by gmavenplus in generate-sources:
// 1. copies src/main/java to target/app-src, less the files named in excluded-sources.txt;
// 2. unpacks each AAR dependency: its classes.jar replaces the AAR on the class path, its res/
//    goes to aapt (attributes newer than aapt's framework-res are dropped on the way);
// 3. runs aapt over src/main/res and the AARs' res: R.java for the app and every library
//    package, and the resource APK, merged manifest and assets that Robolectric loads.
import java.nio.file.*

def base = project.basedir.toPath()
def target = Paths.get(project.build.directory)

// 1. sources
def excluded = [] as Set
def listFile = base.resolve('excluded-sources.txt')
if (Files.exists(listFile)) {
    listFile.eachLine { l -> l = l.trim(); if (l && !l.startsWith('#')) excluded << l }
}
def srcRoot = base.resolve('src/main/java')
def appSrc = target.resolve('app-src')
if (Files.exists(appSrc)) appSrc.toFile().deleteDir()
// Every build compiles all sources anew; classes of sources since left out must not linger.
def classesDir = target.resolve('classes')
if (Files.exists(classesDir)) classesDir.toFile().deleteDir()
Files.walk(srcRoot).filter { Files.isRegularFile(it) }.each { f ->
    def rel = srcRoot.relativize(f).toString()
    if (!excluded.contains(rel)) {
        def to = appSrc.resolve(rel)
        Files.createDirectories(to.parent)
        Files.copy(f, to)
    }
}
project.addCompileSourceRoot(base.resolve('stubs').toString())
def rDir = target.resolve('generated-sources/r')
project.addCompileSourceRoot(rDir.toString())

// 2. AARs
def handlers = session.container.lookup(org.apache.maven.artifact.handler.manager.ArtifactHandlerManager)
def jarHandler = handlers.getArtifactHandler('jar')
def aarDir = target.resolve('aar')
// android:lStar (API 31) is newer than aapt's framework-res: its values are dropped, and styleables
// declare it as the app attribute android_lStar, so R keeps the field name the library code reads.
def newerAttr = ~/\s*android:lStar="[^"]*"/
def extraRes = target.resolve('extra-res/values')
Files.createDirectories(extraRes)
extraRes.resolve('attrs.xml').text = '<resources><attr name="android_lStar" format="float"/></resources>\n'
def resDirs = [extraRes.parent.toString()]
def packages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = aarDir.resolve("${a.groupId}_${a.artifactId}")
    def stamp = dir.resolve('.version')
    if (!Files.exists(stamp) || stamp.text != a.version) {
        if (Files.exists(dir)) dir.toFile().deleteDir()
        Files.createDirectories(dir)
        def zip = new java.util.zip.ZipFile(a.file)
        zip.entries().each { e ->
            def out = dir.resolve(e.name).normalize()
            if (!out.startsWith(dir)) return
            if (e.isDirectory()) { Files.createDirectories(out); return }
            Files.createDirectories(out.parent)
            zip.getInputStream(e).withCloseable { Files.copy(it, out) }
        }
        zip.close()
        def res = dir.resolve('res')
        if (Files.exists(res)) {
            Files.walk(res).filter { it.toString().endsWith('.xml') }.each { x ->
                def t = x.text
                def s = t.replaceAll(newerAttr, '')
                        .replaceAll(/<attr name="android:lStar"\s*\/>/, '<attr name="android_lStar"/>')
                        .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/(<attr name="android:[^"]+") format="[^"]*"/, '$1')
                        .replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
                        .replaceAll(/"@id\//, '"@+id/')
                if (s != t) x.text = s
            }
            // values-v30 and newer qualify resources by SDK levels aapt does not know
            Files.list(res).filter { it.fileName.toString() ==~ /.*-v3[0-9]$/ }.each { it.toFile().deleteDir() }
        }
        stamp.text = a.version
    }
    def classes = dir.resolve('classes.jar')
    if (!Files.exists(classes)) {
        Files.createDirectories(dir)
        new java.util.jar.JarOutputStream(Files.newOutputStream(classes)).close()
    }
    a.file = classes.toFile()
    a.artifactHandler = jarHandler
    def res = dir.resolve('res')
    if (Files.exists(res) && Files.list(res).findAny().isPresent()) {
        resDirs << res.toString()
        def m = (dir.resolve('AndroidManifest.xml').text =~ /package="([^"]+)"/)
        if (m.find()) packages << m.group(1)
    }
}

// 3. aapt
Files.createDirectories(rDir)
def apk = target.resolve('resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', base.resolve('src/main/AndroidManifest.xml').toString(),
           '-I', project.properties['framework.res'],
           '-J', rDir.toString(), '-F', apk.toString(),
           '-S', base.resolve('src/main/res').toString()]
resDirs.each { cmd += ['-S', it] }
def assets = base.resolve('src/main/assets')
if (Files.exists(assets)) cmd += ['-A', assets.toString()]
packages.remove('com.dalsalin.client')
if (packages) cmd += ['--extra-packages', packages.join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)
// The first commit names the app's R.id as R.ViewIds: the app's R gets a copy of id under that name.
def appR = rDir.resolve('com/dalsalin/client/R.java')
def ids = (appR.text =~ /(?s)\n    public static final class id \{.*?\n    }/)[0]
appR.text = appR.text.replaceFirst(/\}\s*$/, ids.replace('class id {', 'class ViewIds {') + '\n}\n')

def props = target.resolve('test-classes/com/android/tools/test_config.properties')
def config = """android_merged_manifest=${base.resolve('src/main/AndroidManifest.xml')}
android_resource_apk=${apk}
android_merged_assets=${Files.exists(assets) ? assets : target.resolve('no-assets')}
android_custom_package=com.dalsalin.client
"""
Files.createDirectories(props.parent)
props.text = config
