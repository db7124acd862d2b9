#!/usr/bin/env python3
"""Finds which first-commit files compile together: a developer's tool, not part of the build.

Run after `mvn generate-sources` (which unpacks the AARs and writes R into target/classes):
    python3 build-tools/fixpoint.py [--start all|list] [--write]
It compiles (kotlinc, then javac) the files of src/main/java and stubs/, drops every file that has
an error, and repeats until what is left compiles; `--start list` begins from the files that
build-excluded.txt leaves in. It prints the files that stay out with their first error, writes them
to target/fixpoint/errors.txt, and with --write rewrites build-excluded.txt to list just them.
"""
import collections, glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
STUBS = os.path.join(ROOT, "stubs")
T = os.path.join(ROOT, "target", "fixpoint")
KOTLINC_POM = """<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>kotlinc</artifactId><version>1</version><dependencies>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>V</version></dependency>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-serialization-compiler-plugin-embeddable</artifactId><version>V</version></dependency>
</dependencies></project>"""


def classpath(pom, out):
    subprocess.run(["mvn", "-q", "-f", pom, "dependency:build-classpath", f"-Dmdep.outputFile={out}"], check=True,
                   capture_output=True)
    return [p for p in open(out).read().strip().split(":") if p and not p.endswith(".aar")]


def main():
    os.makedirs(T, exist_ok=True)
    version = re.search(r"<kotlin.version>([^<]+)<", open(os.path.join(ROOT, "pom.xml")).read()).group(1)
    open(os.path.join(T, "kotlinc.pom"), "w").write(KOTLINC_POM.replace(">V<", f">{version}<"))
    kcp = classpath(os.path.join(T, "kotlinc.pom"), os.path.join(T, "kotlinc-cp.txt"))
    plugin = [p for p in kcp if "serialization-compiler-plugin" in p][0]
    cp = [os.path.join(ROOT, "target", "classes")] + classpath(os.path.join(ROOT, "pom.xml"), os.path.join(T, "cp.txt"))
    first = sorted(os.path.relpath(p, SRC) for p in glob.glob(os.path.join(SRC, "**", "*.*"), recursive=True)
                   if p.endswith((".java", ".kt")))
    excluded = set(l.strip() for l in open(os.path.join(ROOT, "build-excluded.txt")) if l.strip())
    stay = set(l.strip() for l in open(os.path.join(ROOT, "build-tools", "stays-out.txt"))
               if l.strip() and not l.startswith("#"))
    keep = [f for f in first if f not in excluded and f not in stay] if "list" in sys.argv else \
        [f for f in first if f not in stay]
    stubs = sorted(glob.glob(os.path.join(STUBS, "**", "*.java"), recursive=True) +
                   glob.glob(os.path.join(STUBS, "**", "*.kt"), recursive=True))
    errors = {}
    for round_ in range(1, 40):
        files = [os.path.join(SRC, f) for f in keep] + stubs
        out = os.path.join(T, "classes")
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        bad = collections.OrderedDict()
        kts = [f for f in files if f.endswith(".kt")]
        if kts:
            args = os.path.join(T, "kotlinc.args")
            with open(args, "w") as a:
                a.write("\n".join(["-d", out, "-cp", ":".join(cp), "-jvm-target", "17", "-nowarn", "-no-stdlib",
                                   "-no-reflect", f"-Xplugin={plugin}", "-Xsuppress-version-warnings"] + files))
            p = subprocess.run(["java", "-Xmx8g", "-cp", ":".join(kcp), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                                "@" + args], capture_output=True, text=True)
            open(os.path.join(T, f"round-{round_}.log"), "w").write(p.stdout + p.stderr)
            for m in re.finditer(r"^(?:e: (?:file://)?)?([^:\s]+\.kt|[^:\s]+\.java):(\d+):\d+:? (?:error: )?(.*)$",
                                 p.stdout + p.stderr, re.M):
                bad.setdefault(os.path.join(ROOT, m.group(1)), f"{m.group(2)}: {m.group(3)}")
            if p.returncode != 0 and not bad:
                sys.exit((p.stdout + p.stderr)[-5000:])
        if not bad:
            javas = [f for f in files if f.endswith(".java")]
            args = os.path.join(T, "javac.args")
            with open(args, "w") as a:
                a.write("\n".join(["-d", out, "-cp", ":".join([out] + cp), "-nowarn", "-encoding", "UTF-8",
                                   "-Xmaxerrs", "1000000", "-proc:none", "--release", "17"] + javas))
            p = subprocess.run(["javac", "-J-Xmx8g", "@" + args], capture_output=True, text=True)
            open(os.path.join(T, f"round-{round_}.log"), "w").write(p.stdout + p.stderr)
            for m in re.finditer(r"^(/[^:]+\.java):(\d+): error: (.*)$", p.stdout + p.stderr, re.M):
                bad.setdefault(m.group(1), f"{m.group(2)}: {m.group(3)}")
            if p.returncode != 0 and not bad:
                sys.exit((p.stdout + p.stderr)[-5000:])
        bad_stubs = [b for b in bad if b.startswith(STUBS)]
        print(f"round {round_}: {len(keep)} first-commit files in, {len(bad)} with errors ({len(bad_stubs)} in stubs)",
              flush=True)
        if not bad:
            break
        for b, e in bad.items():
            if b.startswith(STUBS):
                errors[os.path.relpath(b, ROOT)] = e
                stubs.remove(b)
            else:
                r = os.path.relpath(b, SRC)
                errors[r] = e
                keep.remove(r)
    out_list = [f for f in first if f not in keep]
    with open(os.path.join(T, "errors.txt"), "w") as f:
        for x in sorted(errors):
            f.write(f"{x}: {errors[x]}\n")
    print(f"{len(keep)} of {len(first)} first-commit files compile; errors in target/fixpoint/errors.txt")
    if "--write" in sys.argv:
        open(os.path.join(ROOT, "build-excluded.txt"), "w").write("".join(f + "\n" for f in out_list))


main()
