"""Parses the binding classes of the tree: data bindings (mapBindings), view bindings
(ViewBindings.findChildViewById) and their abstract bases (constructor order -> field names)."""
import os
import re
from scan import files, code, to_int

ID_TOK = r'(R\.id\.\w+|21[0-9]{8}|0[xX]7[fF][0-9a-fA-F]{6})'


def id_expr(tok):
    tok = tok.strip()
    if tok.startswith('R.id.'):
        return ('name', tok[5:])
    return ('num', to_int(tok))


def imports_of(c):
    imp = {}
    for m in re.finditer(r'^\s*import\s+([\w.]+)\s*;?\s*$', c, flags=re.M):
        full = m.group(1)
        imp[full.rsplit('.', 1)[-1]] = full
    return imp


def package_of(c):
    m = re.search(r'^\s*package\s+([\w.]+)', c, flags=re.M)
    return m.group(1) if m else ''


def split_args(s):
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '(<[{':
            depth += 1
        elif ch in ')>]}':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur.strip())
            cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


def call_args(c, start):
    """c[start] is just after '('; returns the text up to the matching ')'."""
    depth = 1
    i = start
    while i < len(c) and depth:
        if c[i] == '(':
            depth += 1
        elif c[i] == ')':
            depth -= 1
        i += 1
    return c[start:i - 1]


class Binding:
    def __init__(self, path, name=None, text=None):
        self.path = path
        self.name = name or os.path.basename(path).rsplit('.', 1)[0]
        c = text if text is not None else code(path)
        self.c = c
        self.pkg = package_of(c)
        self.imports = imports_of(c)
        m = re.search(r'class\s+' + re.escape(self.name) + r'\b[^{]*?\bextends\s+([\w.]+)', c)
        self.extends = m.group(1).rsplit('.', 1)[-1] if m else None
        self.abstract = bool(re.search(r'abstract\s+class\s+' + re.escape(self.name) + r'\b', c))
        self.count = None
        self.ids = {}          # index -> id expr
        self.includes = []     # (parent index, layout name, index, layout token)
        self.types = {}        # index -> type text
        self.fields = {}       # index -> field name
        self.vb_includes = {}  # index -> view binding class name
        self.layouts = []      # layout tokens this class inflates / binds
        self.ctor_params = []  # abstract base: [(type, field name)] after the first three params
        self.vb_views = []     # view binding: [(type, var name, id expr)]
        self.vb_root = None
        self._parse()

    def resolve(self, t):
        t = re.sub(r'<.*', '', t).strip()
        if '.' in t:
            return t
        if t in self.imports:
            return self.imports[t]
        return t  # left for the caller (same package or framework)

    def _parse(self):
        c = self.c
        for m in re.finditer(r'(?:inflateInternal|h0\.r_2\.B|r_2\.B|\bB)\(\s*\w+\s*,\s*(R\.layout\.\w+|21[0-9]{8})', c):
            self.layouts.append(m.group(1))
        for m in re.finditer(r'\.inflate\(\s*(R\.layout\.\w+|21[0-9]{8})', c):
            self.layouts.append(m.group(1))
        for m in re.finditer(r'(?:\bbind|h0\.r_2\.\w|\bk)\(\s*\w+\s*,\s*\w+\s*,\s*(R\.layout\.\w+|21[0-9]{8})\s*\)', c):
            self.layouts.append(m.group(1))
        # data binding: mapBindings(component, root, N, includes, ids)
        m = re.search(r'(?:mapBindings|r_2\.G|\bG)\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)\s*,\s*([\w.]+)\s*,\s*([\w.]+)\s*\)', c)
        if m:
            self.count = int(m.group(1))
            inc_var = m.group(2).rsplit('.', 1)[-1]
            ids_var = m.group(3).rsplit('.', 1)[-1]
            for mm in re.finditer(re.escape(ids_var) + r'\.put\(\s*' + ID_TOK + r'\s*,\s*(\d+)\s*\)', c):
                self.ids[int(mm.group(2))] = id_expr(mm.group(1))
            for mm in re.finditer(re.escape(inc_var) + r'\.(?:setIncludes|a)\(\s*(\d+)\s*,\s*new\s+String\s*\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\s*\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\s*\[\]\s*\{([^}]*)\}', c):
                names = [s.strip().strip('"') for s in mm.group(2).split(',') if s.strip()]
                idxs = [int(s) for s in mm.group(3).split(',') if s.strip()]
                lays = [s.strip() for s in mm.group(4).split(',') if s.strip()]
                for nm, ix, ly in zip(names, idxs, lays):
                    self.includes.append((int(mm.group(1)), nm, ix, ly))
            # the bindings array parameter name
            am = re.search(r'\(\s*(?:final\s+)?[\w.]+\s+\w+\s*,\s*(?:final\s+)?View\s+\w+\s*,\s*(?:final\s+)?Object\s*\[\]\s*(\w+)\s*\)', c)
            arr = am.group(1) if am else 'bindings'
            A = re.escape(arr)
            for mm in re.finditer(r'\(\s*([\w.]+(?:<[^()]*?>)?)\s*\)\s*' + A + r'\[(\d+)\]', c):
                t = mm.group(1)
                ix = int(mm.group(2))
                if t in ('Object',):
                    continue
                if t in ('View', 'android.view.View') and ix in self.types:
                    continue
                self.types[ix] = t
            for mm in re.finditer(r'([\w.]+)\.bind\(\s*\(\s*(?:android\.view\.)?View\s*\)\s*(?:\(Object\)\s*)?' + A + r'\[(\d+)\]\s*\)', c):
                self.vb_includes[int(mm.group(2))] = mm.group(1).rsplit('.', 1)[-1]
            for mm in re.finditer(r'(?:this\.)?(\w+)\s*=\s*\(\s*[\w.]+(?:<[^()]*?>)?\s*\)\s*' + A + r'\[(\d+)\]', c):
                self.fields.setdefault(int(mm.group(2)), mm.group(1))
            # Object x = bindings[n]; ... Y.bind((View) x)
            for mm in re.finditer(r'Object\s+(\w+)\s*=\s*' + A + r'\[(\d+)\]', c):
                ix = int(mm.group(2))
                bm = re.search(r'([\w.]+)\.bind\(\s*\(\s*(?:android\.view\.)?View\s*\)\s*' + re.escape(mm.group(1)) + r'\s*\)', c)
                if bm:
                    self.vb_includes[ix] = bm.group(1).rsplit('.', 1)[-1]
                self.types.setdefault(ix, 'View')
            for mm in re.finditer(r'(?:this\.)?(\w+)\s*=\s*\(?\s*' + A + r'\[(\d+)\]\s*!=\s*null', c):
                self.fields.setdefault(int(mm.group(2)), mm.group(1))
            # super(component, root, n, args...)
            sm = re.search(r'\bsuper\(', c[am.end():] if am else c)
            if sm:
                base = (am.end() if am else 0) + sm.end()
                args = split_args(call_args(c, base))
                self.super_args = []
                for a in args[3:]:
                    mm = re.search(A + r'\[(\d+)\]', a)
                    self.super_args.append(int(mm.group(1)) if mm else None)
            else:
                self.super_args = []
        # abstract base constructor: Name(Object comp, View root, int n, T a, U b ...)
        cm = re.search(r'(?:public|protected)\s+' + re.escape(self.name) + r'\s*\(([^)]*)\)\s*\{', c)
        if cm and self.count is None:
            params = split_args(cm.group(1))
            if len(params) >= 3 and re.search(r'\bint\b', params[2]):
                body = c[cm.end():cm.end() + 20000]
                assigns = {}
                for mm in re.finditer(r'this\.(\w+)\s*=\s*(\w+)\s*;', body):
                    assigns.setdefault(mm.group(2), mm.group(1))
                for p in params[3:]:
                    p = re.sub(r'@\w+\s*', '', p).replace('final ', '').strip()
                    parts = p.rsplit(None, 1)
                    if len(parts) != 2:
                        continue
                    t, nm = parts
                    self.ctor_params.append((t, assigns.get(nm, nm)))
        # view binding: T name = ViewBindings.findChildViewById(root, id)
        if 'findChildViewById' in c:
            last_id = None
            for mm in re.finditer(r'\bid\s*=\s*' + ID_TOK + r'\s*;|(?:([\w.]+)(?:<[^=]*?>)?\s+)?(\w+)\s*=\s*(?:\([\w.]+\)\s*)?(?:androidx\.viewbinding\.)?ViewBindings\.findChildViewById\(\s*\w+\s*,\s*([^)]+)\)', c):
                if mm.group(1):
                    last_id = id_expr(mm.group(1))
                    continue
                arg = mm.group(4).strip()
                ide = last_id if arg == 'id' else (id_expr(arg) if re.fullmatch(ID_TOK, arg) else None)
                if ide:
                    self.vb_views.append((mm.group(2) or 'View', mm.group(3), ide))
            rm = re.search(r'new\s+' + re.escape(self.name) + r'\(\s*\(\s*([\w.]+)\s*\)\s*\w+', c)
            if rm:
                self.vb_root = rm.group(1)


def all_bindings():
    out = {}
    for p in files():
        if not p.endswith('.java'):
            continue
        c = code(p)
        if ('mapBindings(' in c or 'r_2.G(' in c or 'findChildViewById' in c or 'r_2.B(' in c
                or 'inflateInternal(' in c or re.search(r'extends\s+(?:h0\.)?r_2\b|extends\s+(?:androidx\.databinding\.)?ViewDataBinding\b', c)):
            b = Binding(p)
            out.setdefault(b.name, b)
            if '/databinding/' in p:
                out[b.name] = b
            # nested binding classes (Outer.Inner, as the mapper may name them): parsed from their own body
            for m in re.finditer(r'\bstatic\s+class\s+(\w+)\s+extends\s+[\w.]+[^{]*\{', c):
                depth, i = 1, m.end()
                while i < len(c) and depth:
                    depth += {'{': 1, '}': -1}.get(c[i], 0)
                    i += 1
                nb = Binding(p, m.group(1), c[m.start():i])
                nb.imports, nb.pkg = b.imports, b.pkg
                if nb.count is not None:
                    out.setdefault(nb.name, nb)
    return out
