#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): puts the AARs' classes into target/classes and
links src/main/res with the AARs' res/ through Debian's aapt2. It writes the R classes of
com.pribedor.common and of the AAR packages, the resources APK and Robolectric's
test_config.properties, and stops the build when a committed R value differs from aapt2's."""
import os, re, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
committed_r = ["com/pribedor/kino/R.java", "cn/pribedor/videoplayer/R.java"]


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit(f"{' '.join(cmd[:3])} ... failed:\n{p.stdout}{p.stderr}")


def adapt_for_aapt2(res):
    """Debian's aapt2 knows no <macro>: put each macro's value where @macro/name stands. It also
    crashes on references to framework drawables: those attributes are dropped."""
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    macros = {}
    for f in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()))
    for f in files:
        text = open(f).read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r'\s+[\w:]+="@android:drawable/\w+"', "", new)
        new = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, "w").write(new)


def unpack(aar):
    """classes.jar and libs/*.jar into target/classes; res/ compiled to a zip of flat files."""
    out = os.path.join(target, "aar", os.path.basename(aar)[:-4])
    flat = os.path.join(out, "res.zip")
    done = os.path.join(out, ".done")
    os.makedirs(out, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read("AndroidManifest.xml").decode() if "AndroidManifest.xml" in names else ""
        r_txt = z.read("R.txt").decode().strip() if "R.txt" in names else ""
        if not os.path.exists(done):
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    with z.open(n) as jar, zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if not e.endswith("/") and not re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", e):
                                j.extract(e, classes)
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            z.extractall(out, res)
            adapt_for_aapt2(os.path.join(out, "res"))
            if res:
                run("aapt2", "compile", "--dir", os.path.join(out, "res"), "-o", flat)
            open(done, "w").close()
    package = re.search(r'package="([^"]+)"', manifest)
    symbols = {tuple(line.split()[1:3]) for line in r_txt.splitlines()}
    manifests.append(manifest)
    return (flat if os.path.exists(flat) else None), (package.group(1) if package and r_txt else None), symbols


A = "{http://schemas.android.com/apk/res/android}"
ET.register_namespace("android", A[1:-1])
ET.register_namespace("tools", "http://schemas.android.com/tools")


def merge_manifests(manifests):
    """The app's manifest with the components and permissions that the AARs declare, as a
    library's manifest merges into the app's: same-named components join their meta-data."""
    app = ET.parse(os.path.join(root, "src/main/AndroidManifest.xml")).getroot()
    package = app.get("package")
    application = app.find("application")
    named = {(e.tag, e.get(A + "name")): e for e in list(app) + list(application)}
    for text in manifests:
        lib = ET.fromstring(text.replace("${applicationId}", package))
        for e in lib.findall("uses-permission") + list(lib.find("application") or []):
            if "remove" in (e.get("{http://schemas.android.com/tools}node") or ""):
                continue
            key = (e.tag, e.get(A + "name"))
            if key in named:
                known = {c.get(A + "name") for c in named[key]}
                named[key].extend(c for c in e if c.get(A + "name") not in known)
            else:
                named[key] = e
                (app if e.tag == "uses-permission" else application).append(e)
    merged = os.path.join(target, "AndroidManifest.xml")
    ET.ElementTree(app).write(merged, encoding="utf-8", xml_declaration=True)
    return merged


def read_r(path):
    """{(type, name): value} of a committed R.java."""
    values, kind = {}, None
    for line in open(path):
        m = re.search(r"class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m and kind != "R":
            values[(kind, m.group(1))] = int(m.group(2), 0)
    return values


aars = [a for a in open(os.path.join(target, "aars.txt")).read().strip().split(os.pathsep) if a]
flats, packages, manifests = [], {}, []
for aar in aars:
    flat, package, names = unpack(aar)
    if flat:
        flats.append(flat)
    if package:
        packages.setdefault(package, set()).update(names)

# stand-ins in stubs/ that read their own R, as their libraries do, get one too, and so does a
# library whose R the app names
kinds = r"R\.(?:id|layout|style|drawable|string|attr|styleable|color|dimen)\."
for folder in ["stubs/java", "src/main/java"]:
    for d, _, files in os.walk(os.path.join(root, folder)):
        for f in files:
            text = open(os.path.join(d, f)).read()
            m = re.search(r"^package ([\w.]+)", text, re.M)
            if m and folder == "stubs/java" and re.search(r"(?<![\w.])" + kinds, text):
                packages[m.group(1)] = None
            for p in re.findall(r"\b([a-z]\w*(?:\.[a-z]\w*)+)\." + kinds[:-2], text):
                if p.replace(".", "/") + "/R.java" not in committed_r:
                    packages.setdefault(p, None)
packages["com.pribedor.common"] = None  # None: every symbol
for res in ["stubs/res", "src/main/res"]:  # the app's last, so that it wins
    if os.path.isdir(os.path.join(root, res)):
        flats.append(os.path.join(target, res.replace("/", "-") + ".zip"))
        run("aapt2", "compile", "--dir", os.path.join(root, res), "-o", flats[-1])
symbols = os.path.join(target, "R.txt")
link = ["aapt2", "link", "--auto-add-overlay", "-I", os.path.join(target, "android-framework.jar"),
        "--manifest", merge_manifests(manifests), "-o", os.path.join(target, "resources.ap_"),
        "--output-text-symbols", symbols]
if os.path.isdir(os.path.join(root, "src/main/assets")):
    link += ["-A", os.path.join(root, "src/main/assets")]
for flat in flats:  # overlays: a later definition wins
    link += ["-R", flat]
run(*link)

assigned, lines = {}, {}
for line in open(symbols):
    parts = line.split(maxsplit=3)
    lines[(parts[1], parts[2])] = line
    if parts[0] == "int" and parts[1] != "styleable":
        assigned[(parts[1], parts[2])] = int(parts[3], 0)
wrong = []
for path in committed_r:
    for key, value in read_r(os.path.join(root, "src/main/java", path)).items():
        if assigned.get(key) != value:
            wrong.append(f"{path}: {key[0]}.{key[1]} = {value:#x}, aapt2: {assigned.get(key, 'none')}")
if wrong:
    sys.exit("committed R values differ from aapt2's:\n" + "\n".join(wrong[:50]) + f"\n({len(wrong)} in all)")

# One R class a package, as a library's build makes it: the package's own symbols (all of them for
# the app's packages), with the values of the one resource table.
for package, names in packages.items():
    kinds_of = {}
    for key, line in sorted(lines.items()):
        if names is None or key in names:
            java_type, kind, name, value = line.split(maxsplit=3)
            value = value.strip().replace("{ ", "{").replace(" }", "}")
            kinds_of.setdefault(kind, []).append(f"    public static final {java_type} {name} = {value};")
    out = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for kind, fields in sorted(kinds_of.items()):
            f.write(f"  public static final class {kind} {{\n" + "\n".join(fields) + "\n  }\n")
        f.write("}\n")

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={target}/AndroidManifest.xml\n"
            f"android_resource_apk={target}/resources.ap_\n"
            "android_custom_package=com.pribedor.kino\n")
