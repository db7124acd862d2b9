#!/usr/bin/env python3
"""Compiles some files against what already compiles: a developer's tool, not part of the build.

    python3 build-tools/check.py [--against DIR] PATH...
PATHs are files or folders (.java and .kt). They are compiled together (kotlinc, then javac) against
target/classes (the AARs' classes and R), the served jars and DIR (default target/fixpoint/classes,
the classes of the last fixpoint.py run, stubs included). Prints the compilers' errors.
"""
import glob, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target", "fixpoint")
args = sys.argv[1:]
against = os.path.join(T, "classes")
if args and args[0] == "--against":
    against, args = args[1], args[2:]
files = []
for a in args:
    files += [a] if os.path.isfile(a) else [p for p in glob.glob(os.path.join(a, "**", "*.*"), recursive=True)
                                             if p.endswith((".java", ".kt"))]
kcp = open(os.path.join(T, "kotlinc-cp.txt")).read().strip().split(":")
plugin = [p for p in kcp if "serialization-compiler-plugin" in p][0]
cp = [against, os.path.join(ROOT, "target", "classes")] + \
     [p for p in open(os.path.join(T, "cp.txt")).read().strip().split(":") if not p.endswith(".aar")]
out = tempfile.mkdtemp(prefix="check-")
rc = 0
if any(f.endswith(".kt") for f in files):
    p = subprocess.run(["java", "-Xmx4g", "-cp", ":".join(kcp), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-d", out,
                        "-cp", ":".join(cp), "-jvm-target", "17", "-nowarn", "-no-stdlib", "-no-reflect",
                        f"-Xplugin={plugin}"] + files, capture_output=True, text=True)
    sys.stdout.write("\n".join(l for l in (p.stdout + p.stderr).splitlines() if not l.startswith("warning:")) + "\n")
    rc = p.returncode
javas = [f for f in files if f.endswith(".java")]
if javas and rc == 0:
    p = subprocess.run(["javac", "-d", out, "-cp", ":".join([out] + cp), "-nowarn", "-encoding", "UTF-8", "-proc:none",
                        "-Xmaxerrs", "10000", "--release", "17"] + javas, capture_output=True, text=True)
    sys.stdout.write(p.stdout + p.stderr)
    rc = p.returncode
print("OK" if rc == 0 else "FAILED", f"({len(files)} files)")
sys.exit(rc)
