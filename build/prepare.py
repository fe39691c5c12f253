#!/usr/bin/env python3
"""Build steps Maven has no plugin for; run by maven-antrun-plugin in generate-sources.

  prepare.py BASEDIR BUILDDIR COMPILE_LIST[:MORE_LISTS]

1. Links the files of the compile list (globs under src/main/java; '!glob' leaves files out; '#' starts a comment)
   into BUILDDIR/partial-src, the source root that kotlinc and javac both read. A line that matches nothing fails.
2. Unpacks each AAR that maven-dependency-plugin copied into BUILDDIR/aars (BUILDDIR/test-aars): its classes.jar and
   libs/*.jar go into BUILDDIR/classes (test-classes), its res/ is rewritten where Debian's aapt1 rejects aapt2 forms.
3. Runs aapt over src/main/res and the AARs' res/: BUILDDIR/generated-sources/r (R of hyh.ph.bn, of the extra
   packages below and of each AAR's package, one table) and BUILDDIR/resources.ap_, which Robolectric reads.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

# R classes the code imports besides the manifest package's (hyh.ph.bn).
EXTRA_R_PACKAGES = ["com.talledor.mktapp", "cn.udesk"]
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


def link_sources(base, build, listfiles):
    src = os.path.join(base, "src/main/java")
    every = sorted(os.path.relpath(p, src) for p in glob.glob(os.path.join(src, "**/*"), recursive=True)
                   if p.endswith((".java", ".kt")) and os.path.isfile(p))
    chosen = {}
    lines = [(f, n, raw) for f in listfiles.split(os.pathsep) for n, raw in enumerate(open(f, encoding="utf-8"), 1)]
    for listfile, n, raw in lines:
        line = raw.split("#", 1)[0].strip()
        if not line:
            continue
        drop = line.startswith("!")
        pat = line[1:].strip() if drop else line
        hits = [f for f in every if fnmatch.fnmatchcase(f, pat) or fnmatch.fnmatchcase(f, pat.replace("**/", ""))]
        if not hits:
            sys.exit(f"{listfile}:{n}: '{line}' matches no file under src/main/java")
        for f in hits:
            if drop:
                chosen.pop(f, None)
            else:
                chosen[f] = True
    out = os.path.join(build, "partial-src")
    shutil.rmtree(out, ignore_errors=True)
    for f in chosen:
        dst = os.path.join(out, f)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(src, f), dst)
    print(f"prepare: {len(chosen)} of {len(every)} source files in the compile list")


def fix_res(res):
    """Rewrites the aapt2-only forms that aapt1 rejects, in an unpacked AAR's res/."""
    for path in glob.glob(os.path.join(res, "**/*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        new = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]*")', r"\1\2", new)
        new = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", new)
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def unpack_aars(build, aardir, classes):
    """Unpacks each AAR once; returns [(res dir or None, manifest package)]."""
    found = []
    for aar in sorted(glob.glob(os.path.join(aardir, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(build, "aar", name)
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            fix_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        for jar in [os.path.join(out, "classes.jar")] + sorted(glob.glob(os.path.join(out, "libs", "*.jar"))):
            jstamp = os.path.join(classes, ".aar-" + name + "-" + os.path.basename(jar))
            if os.path.exists(jar) and not os.path.exists(jstamp):
                with zipfile.ZipFile(jar) as z:
                    for m in z.namelist():
                        if m.upper() in ("META-INF/MANIFEST.MF",) or m.endswith("/"):
                            continue
                        z.extract(m, classes)
                os.makedirs(classes, exist_ok=True)
                open(jstamp, "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        found.append((res if os.path.isdir(res) and os.listdir(res) else None, package))
    return found


def run_aapt(base, build, aars):
    gen = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-S", os.path.join(base, "src/main/res")]
    packages = list(EXTRA_R_PACKAGES)
    for res, package in aars:
        if res:
            cmd += ["-S", res]
            if package not in packages:
                packages.append(package)
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK_RES, "-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(build, "resources.ap_")]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit("prepare: aapt failed")


def main():
    base, build, listfile = sys.argv[1:4]
    link_sources(base, build, listfile)
    aars = unpack_aars(build, os.path.join(build, "aars"), os.path.join(build, "classes"))
    unpack_aars(build, os.path.join(build, "test-aars"), os.path.join(build, "test-classes"))
    run_aapt(base, build, aars)


if __name__ == "__main__":
    main()
