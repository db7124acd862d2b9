#!/usr/bin/env python3
"""Writes the full dependency closure of the roots below into pom.xml (between the DEPS markers).

Maven cannot follow Google's AAR POMs (AARs named as jars, exact-version ranges), so each
artifact of the closure is named once, at the highest version any POM asks for, with its real
packaging and its own transitive dependencies excluded. Run: python3 build-tools/resolve.py
"""
import os, re, subprocess, sys, concurrent.futures as cf
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
LINES = [l.split() for l in open(os.path.join(os.path.dirname(__file__), "roots.txt")) if l.strip() and not l.startswith("#")]
ROOTS = [l for l in LINES if l[0] != "-"]
LEFT_OUT = {tuple(l[1].split(":")) for l in LINES if l[0] == "-"}
PINNED = {}  # group:artifact -> version, from roots marked '='
NS = "{http://maven.apache.org/POM/4.0.0}"


def path(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch(g, a, v):
    p = path(g, a, v, "pom")
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"],
                       capture_output=True)
    return p if os.path.exists(p) else None


def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r"[.\-]", v)]


def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def pom(g, a, v, seen=None):
    """(packaging, props, managed, deps) of one POM, parents merged."""
    p = fetch(g, a, v)
    if not p:
        return None
    root = ET.parse(p).getroot()
    props, managed, deps = {}, {}, []
    par = root.find(NS + "parent")
    if par is not None:
        pr = pom(txt(par, "groupId"), txt(par, "artifactId"), txt(par, "version"))
        if pr:
            props.update(pr[1]); managed.update(pr[2])
            props["project.parent.version"] = txt(par, "version")
    props.update({"project.version": v, "project.groupId": g, "pom.version": v})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm:
            if txt(d, "version"):
                managed[(sub(txt(d, "groupId")), sub(txt(d, "artifactId")))] = sub(txt(d, "version"))
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds:
            sc = txt(d, "scope") or "compile"
            if sc not in ("compile", "runtime") or txt(d, "optional") == "true":
                continue
            dg, da = sub(txt(d, "groupId")), sub(txt(d, "artifactId"))
            dv = sub(txt(d, "version")) or managed.get((dg, da))
            if dv:
                deps.append((dg, da, dv.strip("[]()").split(",")[0]))
    return (txt(root, "packaging") or "jar", props, managed, deps)


def main():
    best, pack = {}, {}
    for r in ROOTS:
        g, a, v = r[0].split(":")
        best[(g, a)] = v
        if len(r) > 1 and r[1] == "=":
            PINNED[(g, a)] = v
    todo = set(best)
    with cf.ThreadPoolExecutor(8) as ex:
        while todo:
            batch = [(ga, best[ga]) for ga in todo]
            todo = set()
            for (ga, v), res in zip(batch, ex.map(lambda b: pom(b[0][0], b[0][1], b[1]), batch)):
                if res is None:
                    print("no pom:", ga, v, file=sys.stderr); continue
                pack[ga] = res[0]
                for dg, da, dv in res[3]:
                    k = (dg, da)
                    if k in PINNED or k in LEFT_OUT:
                        continue
                    if k not in best or vkey(dv) > vkey(best[k]):
                        best[k] = dv; todo.add(k)
    out = []
    for (g, a), v in sorted(best.items()):
        pk = pack.get((g, a), "jar")
        if pk in ("pom", "bom"):
            continue
        if pk not in ("aar", "jar"):
            pk = "aar" if os.path.exists(path(g, a, v, "aar")) else "jar"
        typ = "<type>aar</type>" if pk == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pomf = os.path.join(os.path.dirname(__file__), "..", "pom.xml")
    text = open(pomf).read()
    text = re.sub(r"(<!-- DEPS -->\n).*?(\s*<!-- /DEPS -->)", lambda m: m.group(1) + "\n".join(out) + "\n    <!-- /DEPS -->", text, flags=re.S)
    open(pomf, "w").write(text)
    print(len(out), "artifacts")


main()
