#!/usr/bin/env python3
"""Android side of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar-files: the classes of its
   classes.jar and libs/*.jar go to target/classes (so they are on the compile and test class
   paths), its res to target/aar/<name>/res, left as it is but for what Debian's aapt cannot link
   against its API 29 framework-res.apk (attributes the framework lacks, folders for API 30 up).
2. Runs aapt over src/main/res and the AARs' res: R.java for the app and for every library
   package, compiled into target/classes, and the packaged resources in target/android/.
3. Writes com/android/tools/test_config.properties, where Robolectric looks for the resources.
Each step is skipped when its inputs have not changed since the last run.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
CLASSES = os.path.join(T, "classes")
OUT = os.path.join(T, "android")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")
PACKAGE = "com.misano.leannutri"


def stamp_ok(name, key):
    f = os.path.join(OUT, name + ".stamp")
    if os.path.exists(f) and open(f).read() == key:
        return True
    return False


def stamp_set(name, key):
    open(os.path.join(OUT, name + ".stamp"), "w").write(key)


def tree_key(*dirs):
    h = hashlib.sha1()
    for d in dirs:
        for p in [d] if os.path.isfile(d) else sorted(glob.glob(os.path.join(d, "**"), recursive=True)):
            if os.path.isfile(p):
                h.update(f"{p}:{os.path.getmtime(p)}:{os.path.getsize(p)}".encode())
    return h.hexdigest()


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", out))


def sanitize(text, attrs, macros):
    unknown = lambda m: m.group(1) not in attrs
    new = re.sub(r'<attr\s[^>]*?name="android:(\w+)"[^>]*?/>', lambda m: "" if unknown(m) else re.sub(r'\sformat="[^"]*"', "", m.group(0)), text)
    new = re.sub(r'<attr\s[^>]*?name="android:(\w+)"[^/>]*>.*?</attr>', lambda m: "" if unknown(m) else m.group(0), new, flags=re.S)
    new = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', lambda m: "" if unknown(m) else m.group(0), new, flags=re.S)
    new = re.sub(r'<item name="android:(\w+)"[^>]*/>', lambda m: "" if unknown(m) else m.group(0), new)
    new = re.sub(r'\s(?:android):(\w+)="[^"]*"', lambda m: "" if unknown(m) else m.group(0), new)
    new = re.sub(r'\?android:attr/(\w+)', lambda m: "?android:attr/colorAccent" if unknown(m) else m.group(0), new)
    # aapt2-only forms: <id> tags and <macro> values
    new = re.sub(r'<id name="([^"]*)"\s*(/>|></id>)', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<macro name="[^"]*">.*?</macro>', "", new, flags=re.S)
    new = new.replace('="@id/', '="@+id/')
    new = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    for _ in range(3):
        new = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    return new


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(T, "aar-files", "*.aar")))
    key = tree_key(os.path.join(T, "aar-files")) + str(os.path.isdir(os.path.join(CLASSES, "androidx")))
    if stamp_ok("aars", key):
        return
    attrs = framework_attrs()
    shutil.rmtree(os.path.join(T, "aar"), ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, "aar", name)
        os.makedirs(dest)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == "AndroidManifest.xml" or (n.startswith("res/") and not n.endswith("/")):
                    if re.match(r"res/[^/]*-v(3\d|[4-9]\d)(-|/)", n):
                        continue
                    z.extract(n, dest)
                elif n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    z.extract(n, dest)
                    with zipfile.ZipFile(os.path.join(dest, n)) as j:
                        for c in j.namelist():
                            # top-level Kotlin functions are found through META-INF/*.kotlin_module
                            if c.endswith(".kotlin_module") or (c.endswith(".class") and not c.startswith("META-INF/")
                                                                and c != "module-info.class"):
                                j.extract(c, CLASSES)
    files = glob.glob(os.path.join(T, "aar", "*", "res", "**", "*.xml"), recursive=True)
    macros = {}
    for f in files:
        for m in re.finditer(r'<macro name="([^"]*)">(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = sanitize(text, attrs, macros)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)
    stamp_set("aars", key)


def aar_packages():
    pk = []
    for m in sorted(glob.glob(os.path.join(T, "aar", "*", "AndroidManifest.xml"))):
        found = re.search(r'package="([\w.]+)"', open(m, encoding="utf-8").read())
        if found and found.group(1) not in pk and found.group(1) != PACKAGE:
            pk.append(found.group(1))
    return pk


def run_aapt():
    key = tree_key(RES, ASSETS, os.path.join(T, "aar")) + tree_key(MANIFEST)
    if stamp_ok("aapt", key) and os.path.exists(os.path.join(CLASSES, PACKAGE.replace(".", "/"), "R.class")):
        return
    gen = os.path.join(OUT, "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(OUT, "resources.ap_"),
           "--extra-packages", ":".join(aar_packages())]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for r in sorted(glob.glob(os.path.join(T, "aar", "*", "res"))):
        cmd += ["-S", r]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stderr[-20000:])
        sys.exit("aapt failed")
    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    add_lost_android_attrs(sources)
    p = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", CLASSES] + sources, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stderr[-20000:])
        sys.exit("javac of R failed")
    stamp_set("aapt", key)


def add_lost_android_attrs(sources):
    """Library code reads R.styleable.X_android_Y for framework attributes newer than API 29
    (android:lStar ...), which aapt dropped: each goes back into its styleables with the framework id
    that the AARs' R.txt give, the arrays sorted again and the indexes renumbered."""
    lost = {}
    for aar in glob.glob(os.path.join(T, "aar-files", "*.aar")):
        with zipfile.ZipFile(aar) as z:
            if "R.txt" not in z.namelist():
                continue
            txt = z.read("R.txt").decode()
        arrays = {m.group(1): m.group(2).replace(",", " ").split()
                  for m in re.finditer(r"int\[\] styleable (\w+) \{([^}]*)\}", txt)}
        for m in re.finditer(r"int styleable (\w+)_android_(\w+) (\d+)", txt):
            if m.group(1) in arrays:
                lost.setdefault(m.group(1), {})[m.group(2)] = int(arrays[m.group(1)][int(m.group(3))], 16)
    for src in sources:
        text = open(src, encoding="utf-8").read()
        changed = False
        for name, attrs in lost.items():
            arr = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % name, text)
            missing = {a: i for a, i in attrs.items() if f" {name}_android_{a} = " not in text}
            if not arr or not missing:
                continue
            ids = [int(x, 16) for x in arr.group(1).replace(",", " ").split()]
            longer = [n for n in re.findall(r"public static final int\[\] (%s_\w+) = " % name, text)]
            fields = {f: ids[int(n)] for f, n in re.findall(r"public static final int (%s_\w+) = (\d+);" % name, text)
                      if not any(f.startswith(o + "_") for o in longer)}
            fields.update({f"{name}_android_{a}": i for a, i in missing.items()})
            ids = sorted(set(ids) | set(missing.values()))
            text = text.replace(arr.group(0), "public static final int[] %s = {%s};" % (name, ", ".join(map(hex, ids))))
            for f, i in fields.items():
                text = re.sub(r"public static final int %s = \d+;" % f, "", text)
            text = text.replace("public static final int[] %s = {" % name, "".join(
                f"public static final int {f} = {ids.index(i)};\n        " for f, i in sorted(fields.items()))
                + "public static final int[] %s = {" % name, 1)
            changed = True
        if changed:
            open(src, "w", encoding="utf-8").write(text)


def test_config():
    d = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_resource_apk={os.path.join(OUT, 'resources.ap_')}\n")
        f.write(f"android_merged_assets={ASSETS}\n")
        f.write(f"android_custom_package={PACKAGE}\n")


os.makedirs(OUT, exist_ok=True)
unpack_aars()
run_aapt()
test_config()
