"""Scans src/main/java for resource numbers, R.<type>.<name> references and binding classes.

Shared by gen.py. Reads only; writes nothing.
"""
import os
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
import re
from collections import defaultdict, Counter

SRC = ROOT + '/src/main/java'

# type byte -> resource type (settled in gen notes: from named tables and call sites)
TYPE_BYTES = {
    0x01: 'anim', 0x02: 'animator', 0x03: 'array', 0x04: 'attr', 0x05: 'bool', 0x06: 'color',
    0x07: 'dimen', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id', 0x0b: 'integer',
    0x0c: 'interpolator', 0x0d: 'layout', 0x0f: 'menu', 0x10: 'mipmap', 0x11: 'navigation',
    0x12: 'plurals', 0x13: 'raw', 0x14: 'string', 0x15: 'style', 0x16: 'transition', 0x17: 'xml',
}
TYPE_OF = {v: k for k, v in TYPE_BYTES.items()}

NUM_RE = re.compile(r'(?<![\w.])(21[0-9]{8}|0[xX]7[fF][0-9a-fA-F]{6})(?![\w.])')
RREF_RE = re.compile(r'(?<![\w.])R\.(id|layout|string|color|dimen|style|array|drawable|font|raw|anim|menu|xml|'
                     r'navigation|integer|bool|plurals|mipmap|animator|transition|attr)\.(\w+)')


def files():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith('.java') or f.endswith('.kt'):
                out.append(os.path.join(d, f))
    out.sort()
    return out


_cache = {}


def text(path):
    if path not in _cache:
        with open(path, encoding='utf-8', errors='replace') as fh:
            _cache[path] = fh.read()
    return _cache[path]


def strip_comments(src):
    src = re.sub(r'/\*.*?\*/', lambda m: '\n' * m.group(0).count('\n'), src, flags=re.S)
    src = re.sub(r'//[^\n]*', '', src)
    return src


# the code writes by name (R.layout.x) the numbers that the existing public.xml pins: read as those numbers
PINNED = {}
if os.path.exists(ROOT + '/src/main/res/values/public.xml'):
    for _t, _n, _i in re.findall(r'<public type="(\w+)" name="(\w+)" id="(0x[0-9a-f]+)"',
                                 open(ROOT + '/src/main/res/values/public.xml').read()):
        PINNED[(_t, _n)] = int(_i, 16)

_code = {}


def code(path):
    if path not in _code:
        _code[path] = RREF_RE.sub(lambda m: str(PINNED.get(m.groups(), m.group(0))), strip_comments(text(path)))
    return _code[path]


def to_int(tok):
    return int(tok, 16) if tok.lower().startswith('0x') else int(tok)


def is_res(n):
    return 0x7f010000 <= n <= 0x7f17ffff and (n >> 16) & 0xff in TYPE_BYTES


def numbers():
    """number -> list of (path, line text) for every use in code (comments excluded)."""
    uses = defaultdict(list)
    for p in files():
        for line in code(p).split('\n'):
            for m in NUM_RE.finditer(line):
                n = to_int(m.group(1))
                if is_res(n):
                    uses[n].append((p, line, m.start()))
    return uses


def rrefs():
    refs = defaultdict(set)
    for p in files():
        for m in RREF_RE.finditer(code(p)):
            refs[m.group(1)].add(m.group(2))
    return refs


def snake(name):
    name = re.sub(r'^m(?=[A-Z])', '', name)
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name)
    s = re.sub(r'([A-Z]+)([A-Z][a-z])', r'\1_\2', s)
    return s.lower()


def const_names():
    """'static final int NAME = NUM' and 'NAME = NUM' in all-constant holder classes."""
    out = defaultdict(list)
    for p in files():
        c = code(p)
        for m in re.finditer(r'(?:static\s+final\s+int|const\s+val)\s+(\w+)\s*(?::\s*Int\s*)?=\s*(21[0-9]{8}|0[xX]7[fF][0-9a-fA-F]{6})\s*[;\n]', c):
            n = to_int(m.group(2))
            if is_res(n):
                out[n].append(m.group(1))
        # styleable holders: int[] Name = new int[]{N}; Name_attr = 0
        for m in re.finditer(r'int\s*\[\]\s*(\w+)\s*=\s*new\s+int\s*\[\]\s*\{([^}]*)\}', c):
            vals = [v.strip() for v in m.group(2).split(',') if v.strip()]
            for k, v in enumerate(vals):
                im = re.search(re.escape(m.group(1)) + r'_(\w+)\s*=\s*' + str(k) + r'\s*;', c)
                if im and NUM_RE.fullmatch(v) and is_res(to_int(v)):
                    out[to_int(v)].append(im.group(1))
        # 'NAME = NUM' assignments in a static block of a holder class (MoeLandingIds style)
        if re.search(r'class \w*Ids\b', c):
            for m in re.finditer(r'\b([A-Za-z_]\w*)\s*=\s*(21[0-9]{8})\s*;', c):
                n = to_int(m.group(2))
                if is_res(n) and m.group(1) not in out[n]:
                    out[n].append(m.group(1))
    return out
