#!/usr/bin/env python3
"""Android resources for the Maven build (run by exec-maven-plugin at generate-sources).

Unpacks the AARs that maven-dependency-plugin copied into <build>/aars: their classes go to
<build>/classes, their res/ (made readable for Debian's aapt v1) to <build>/aar-res. Then aapt
compiles src/main/res over them into <build>/resources.ap_ (read by Robolectric) and writes the
app's R; every other package (the project's own and each AAR's) gets an R whose nested classes
extend the app's, so all share one set of ids.
Usage: resources.py <basedir> <build dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

APP = "com.lansadex.baseproject"
OWN = ["com.dratevio.module_convenient_tool", "com.galvivex.module_driving_test",
       "com.galvivex.module_score", "com.lansadex.module_beiwanglu", "com.lansadex.module_tools",
       "com.lansadex.module_tools_calculator", "com.module.bullet"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

base, out = sys.argv[1], sys.argv[2]
aars = sorted(glob.glob(os.path.join(out, "aars", "*.aar")))
work = os.path.join(out, "aar-res")
classes = os.path.join(out, "classes")
stamp = os.path.join(work, "packages.txt")


def mtime(paths):
    return max([os.path.getmtime(p) for p in paths] or [0])


def fix_values(text):
    text = re.sub(r"<macro [^>]*>.*?</macro>|<macro [^>]*/>", "", text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr [^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                  r'<item name="\1" type="fraction">\2</item>', text)
    return text


def translation(folder):
    """values-fr, values-b+sr+Latn and the like: the app needs none of the libraries' translations."""
    q = folder.split("-")[1] if "-" in folder else ""
    return (re.match(r"^[a-z]{2,3}$", q) and q != "car") or q.startswith("b+")


def kotlin_modules(name, z):
    """Kotlin finds top-level functions through META-INF/*.kotlin_module: one file name per AAR."""
    os.makedirs(os.path.join(classes, "META-INF"), exist_ok=True)
    for n in [n for n in z.namelist() if n.endswith(".kotlin_module")]:
        with open(os.path.join(classes, "META-INF", name + "-" + os.path.basename(n)), "wb") as f:
            f.write(z.read(n))


def unpack():
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    os.makedirs(classes, exist_ok=True)
    packages = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for jar in [n for n in z.namelist() if n == "classes.jar" or re.match(r"libs/.*\.jar$", n)]:
                tmp = os.path.join(work, "tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(z.read(jar))
                with zipfile.ZipFile(tmp) as j:
                    j.extractall(classes, [n for n in j.namelist() if n.endswith(".class")
                                           and not n.endswith("module-info.class")])
                    kotlin_modules(name, j)
                os.remove(tmp)
            kotlin_modules(name, z)
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            res = [n for n in res if not translation(n.split("/")[1])]
            macros, fractions = {}, set()
            for n in res:
                if n.startswith("res/values"):
                    text = z.read(n).decode("utf-8")
                    for k, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text):
                        macros[k] = v.strip()
                    fractions |= set(re.findall(r'<dimen name="([^"]+)">[-\d.]+%</dimen>', text))
            for n in res:
                folder = n.split("/")[1]
                v = re.search(r"-v(\d+)$", folder)
                if v and int(v.group(1)) >= 30:
                    continue
                data = z.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    for _ in range(3):
                        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                    text = re.sub(r"@dimen/([\w.]+)", lambda m: ("@fraction/" if m.group(1) in fractions
                                                                 else "@dimen/") + m.group(1), text)
                    if folder.startswith("values"):
                        text = fix_values(text)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode("utf-8")
                target = os.path.join(work, name, n)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, "wb") as f:
                    f.write(data)
    with open(stamp, "w") as f:
        f.write("\n".join(sorted(set(packages))))


if not os.path.exists(stamp) or os.path.getmtime(stamp) < mtime(aars + [__file__]):
    unpack()

res = os.path.join(base, "src", "main", "res")
assets = os.path.join(base, "src", "main", "assets")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
apk = os.path.join(out, "resources.ap_")
gen = os.path.join(out, "generated-sources", "r")
inputs = [manifest, stamp] + [os.path.join(d, f) for top in (res, assets) for d, _, fs in os.walk(top) for f in fs] \
    + [d for top in (res, assets) for d, _, _ in os.walk(top)]
if os.path.exists(apk) and os.path.exists(os.path.join(gen, *APP.split("."), "R.java")) \
        and os.path.getmtime(apk) >= mtime(inputs):
    sys.exit(0)

os.makedirs(res, exist_ok=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK, "-S", res]
for d in sorted(glob.glob(os.path.join(work, "*", "res"))):
    cmd += ["-S", d]
cmd += ["--custom-package", APP, "-J", gen, "-F", apk]
subprocess.run(cmd, check=True)
# aapt v1 refuses asset names outside ASCII (the bullet screen's fonts): the assets are added here.
with zipfile.ZipFile(apk, "a") as z:
    for d, _, fs in os.walk(assets):
        for f in fs:
            z.write(os.path.join(d, f), "assets/" + os.path.relpath(os.path.join(d, f), assets))

r_file = os.path.join(gen, *APP.split("."), "R.java")
with open(r_file, encoding="utf-8") as f:
    r = f.read()
r = r.replace("public final class R {", "public class R {")
r = re.sub(r"public static final class (\w+) \{", r"public static class \1 {", r)
lstar = re.search(r"public static final int ColorStateListItem_lStar ?= ?(\w+);", r)
if lstar and "ColorStateListItem_android_lStar" not in r:
    r = r.replace(lstar.group(0), lstar.group(0) + "\n        public static final int ColorStateListItem_android_lStar="
                  + lstar.group(1) + ";")
with open(r_file, "w", encoding="utf-8") as f:
    f.write(r)
kinds = re.findall(r"public static class (\w+) \{", r)
with open(stamp) as f:
    others = set(OWN) | set(f.read().split())
for pkg in sorted(others - {APP}):
    path = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for k in kinds:
            f.write("    public static final class %s extends %s.R.%s {}\n" % (k, APP, k))
        f.write("}\n")
