#!/usr/bin/env python3
"""Build step that pom.xml runs in generate-sources: python3 build-tools/prepare.py TARGET_DIR

Maven puts no AAR on a class path. This unpacks the AARs that maven-dependency-plugin's build-classpath
lists in target/aar/{main,test}.cp, makes R for the app and for each library package whose code reads its own R
(Debian's aapt; the libraries' res folders are rewritten where aapt 1 cannot read them), the resource
package and com/android/tools/test_config.properties that Robolectric reads, and writes the class paths
for kotlinc, javac and surefire to target/aar/classpath.properties.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

TARGET = os.path.abspath(sys.argv[1])
BASE = os.path.dirname(TARGET)
AAR = os.path.join(TARGET, 'aar')
APP_PACKAGE = 'com.mirivia.videokids'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
APP_ASSETS = os.path.join(BASE, 'src/main/assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'   # API 29: aapt cannot read android-all
NEWER_ATTRS = {'lStar': 0x01010647}   # android: attrs newer than API 29 that the libraries use (android.R.attr)
RES_APK = os.path.join(AAR, 'resources.ap_')
R_SRC, R_CLASSES = os.path.join(AAR, 'r'), os.path.join(AAR, 'r-classes')


def read_paths(name):
    """The class path that build-classpath wrote to target/aar/<name> (jars and AARs)."""
    return [p for p in open(os.path.join(AAR, name)).read().strip().split(os.pathsep) if p]


def unpack(aars):
    """Unzips each AAR (a path in the local repository); returns (unpacked folders, jars)."""
    dirs, jars = [], []
    for f in aars:
        d = os.path.join(AAR, 'x', '%s-%s' % (os.path.basename(f)[:-4], hashlib.sha1(f.encode()).hexdigest()[:8]))
        if not os.path.isdir(d) or os.path.getmtime(d) < os.path.getmtime(f):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(f) as z:
                z.extractall(d)
        dirs.append(d)
        jars += [j for j in [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar')))
                 if os.path.isfile(j)]
    return dirs, jars


# ---- library res folders, rewritten for aapt 1 ----
dropped = set()   # (styleable, attr) taken out of the res for aapt and put back into R
macros = {}       # <macro> values, put in place of their @macro/ references


def rewrite_values(text):
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
        macros[m.group(1)] = m.group(2).strip()
    text = re.sub(r'<macro\b[^>]*?(/>|>.*?</macro>)', '', text, flags=re.S)
    text = re.sub(r'(<attr\s[^>]*?name="android:[^"]+")\s*format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    for m in re.finditer(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>', text, flags=re.S):
        for a in NEWER_ATTRS:
            if re.search(r'<attr\s+name="android:%s"' % a, m.group(2)):
                dropped.add((m.group(1), a))
    for a in NEWER_ATTRS:
        text = re.sub(r'<attr\s+name="android:%s"[^>]*/>' % a, '', text)
        text = re.sub(r'<item\s+name="android:%s"[^>]*>[^<]*</item>' % a, '', text)
    return text


def rewrite_res(src, dst):
    """Copies a library's res folder, less the -v30+ folders, rewritten for aapt 1."""
    for root, dirs, files in os.walk(src):
        dirs[:] = [d for d in dirs if not any(int(v) >= 30 for v in re.findall(r'-v(\d+)', d))]
        out = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(out, exist_ok=True)
        for f in files:
            if not f.endswith('.xml'):
                shutil.copyfile(os.path.join(root, f), os.path.join(out, f))
                continue
            text = open(os.path.join(root, f), encoding='utf-8').read()
            if os.path.basename(root).startswith('values'):
                text = rewrite_values(text)
            else:   # aapt 1 reads ids in file order: a reference before the id's @+id fails
                text = re.sub(r'"@id/(\w+)"', r'"@+id/\1"', text)
            for a in NEWER_ATTRS:
                text = re.sub(r'\s+android:%s="[^"]*"' % a, '', text)
            open(os.path.join(out, f), 'w', encoding='utf-8').write(text)


def expand_macros(res):
    for root, _, files in os.walk(res):
        for f in files:
            path = os.path.join(root, f)
            if f.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                if '@macro/' in text:
                    open(path, 'w', encoding='utf-8').write(
                        re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text))


def put_back(r_java):
    """Puts the dropped android: attrs back into R.styleable, at the index the framework's id sorts to."""
    text = open(r_java).read()
    for styleable, attr in sorted(dropped):
        new_id = NEWER_ATTRS[attr]
        m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % styleable, text)
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        pos = sum(1 for i in ids if i < new_id)
        ids.insert(pos, new_id)
        text = text[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + text[m.end(2):]
        fields = r'(public static final int %s_(\w+) = )(\d+);' % styleable
        text = re.sub(fields, lambda f: f.group(1) + str(int(f.group(3)) + (int(f.group(3)) >= pos)) + ';', text)
        text = text.replace('public static final int[] %s = {' % styleable,
                            'public static final int %s_android_%s = %d;\n        public static final int[] %s = {'
                            % (styleable, attr, pos, styleable), 1)
    open(r_java, 'w').write(text)


def make_resources(lib_dirs):
    """aapt: R for the app and the libraries' packages (compiled to r-classes) and the resource package."""
    res, packages, assets = [], [], os.path.join(AAR, 'assets')
    shutil.rmtree(os.path.join(AAR, 'res'), ignore_errors=True)
    shutil.rmtree(assets, ignore_errors=True)
    for d in lib_dirs:
        r = os.path.join(d, 'res')
        if os.path.isdir(r) and os.listdir(r):
            res.append(os.path.join(AAR, 'res', os.path.basename(d)))
            rewrite_res(r, res[-1])
        if os.path.isdir(os.path.join(d, 'assets')):
            shutil.copytree(os.path.join(d, 'assets'), assets, dirs_exist_ok=True)
        package = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        with zipfile.ZipFile(os.path.join(d, 'classes.jar')) as z:   # does its code read <package>.R?
            ref = (package.replace('.', '/') + '/R$').encode()
            if any(ref in z.read(n) for n in z.namelist() if n.endswith('.class')):
                packages.append(package)
    for r in res:
        expand_macros(r)
    if os.path.isdir(APP_ASSETS):
        shutil.copytree(APP_ASSETS, assets, dirs_exist_ok=True)
    shutil.rmtree(R_SRC, ignore_errors=True)
    shutil.rmtree(R_CLASSES, ignore_errors=True)
    os.makedirs(R_SRC)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', R_SRC, '-F', RES_APK, '--extra-packages', ':'.join(sorted(set(packages)))]
    for r in ([APP_RES] if os.path.isdir(APP_RES) else []) + res:
        cmd += ['-S', r]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    sources = glob.glob(os.path.join(R_SRC, '**', 'R.java'), recursive=True)
    for r_java in sources:
        put_back(r_java)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', R_CLASSES] + sources, check=True)


def inputs_hash(lib_dirs):
    h = hashlib.sha1(open(__file__, 'rb').read())
    for top in [MANIFEST, APP_RES, APP_ASSETS] + lib_dirs:
        paths = [top] if os.path.isfile(top) else [os.path.join(r, f) for r, _, fs in os.walk(top) for f in fs]
        for p in sorted(paths):
            h.update(('%s %s %s\n' % (p, os.path.getsize(p), os.path.getmtime(p))).encode())
    return h.hexdigest()


main_cp, test_cp = read_paths('main.cp'), read_paths('test.cp')
main_dirs, main_jars = unpack([f for f in main_cp if f.endswith('.aar')])
test_dirs, test_jars = unpack([f for f in test_cp if f.endswith('.aar') and f not in main_cp])
stamp = os.path.join(AAR, 'resources.sha1')
digest = inputs_hash(main_dirs)
if not os.path.exists(stamp) or open(stamp).read() != digest or not os.path.isdir(R_CLASSES):
    make_resources(main_dirs)
    open(stamp, 'w').write(digest)

config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as out:
    out.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
              % (MANIFEST, RES_APK, APP_PACKAGE))

classes, test_classes = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'test-classes')
cp_main = [classes, R_CLASSES] + [f for f in main_cp if not f.endswith('.aar')] + main_jars
cp_test = [test_classes, classes, R_CLASSES] + [f for f in test_cp if not f.endswith('.aar')] + main_jars + test_jars
with open(os.path.join(AAR, 'classpath.properties'), 'w') as out:
    out.write('cp.main=%s\ncp.test=%s\ncp.run=%s\n' % (
        os.pathsep.join(cp_main), os.pathsep.join(cp_test), ','.join([R_CLASSES] + main_jars + test_jars)))
